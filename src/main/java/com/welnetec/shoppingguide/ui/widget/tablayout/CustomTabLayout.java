/*
 * Horizontally scrolling row of text tabs, one per title, kept in step with a ViewPager. Tapping a
 * tab sets the pager's page. Both the page-change callback and the initial setup go through
 * selectTab, which colors and sizes every tab and scrolls so the chosen tab's left edge sits
 * scrollOffset px from the view's left. setTabTextSize reapplies styling at once, while a new
 * offset takes effect at the next selection.
 */
package com.welnetec.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 横向可滚动的文字 tab，与 ViewPager 联动
 */
public class CustomTabLayout extends HorizontalScrollView {
    private static final int COLOR_SELECTED = Color.parseColor("#FF5A00");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private LinearLayout tabContainer;
    /**
     * Both default to 14sp, so until setTabTextSize is called the selected tab differs only by
     * color.
     */
    private float selectedSp = 14f, normalSp = 14f;
    /**
     * In pixels, applied only inside selectTab.
     */
    private int scrollOffset;
    /**
     * Kept so setTabTextSize can restyle the same tab.
     */
    private int currentTab;

    public CustomTabLayout(Context context) {
        super(context);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabTextSize(float selectedSp, float normalSp) {
        this.selectedSp = selectedSp;
        this.normalSp = normalSp;
        selectTab(currentTab);
    }

    public void setScrollOffset(int px) {
        scrollOffset = px;
    }

    public void setViewPager(final ViewPager pager, List<String> titles) {
        // Old tabs are removed, but a page-change listener added by an earlier call stays on its
        // pager.
        tabContainer.removeAllViews();
        // 10dp of side padding in pixels, e.g. 30px at density 3.0.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            tabContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Every page change, including one started by a tab tap, comes back through here to
        // restyle and scroll.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The tabs just added have not been laid out, so getLeft returns 0 and this first scroll
        // goes to the start, since HorizontalScrollView clamps negative targets.
        selectTab(pager.getCurrentItem());
    }

    // 选中某个 tab 并滚动到离左边 scrollOffset 的位置
    private void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTabView(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            // Size is set in sp units, so it follows the user's font scale.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedSp : normalSp);
        }
        // Guards an empty title list, where page 0 has no tab. The styling loop then simply runs
        // zero times.
        if (position >= 0 && position < getTabCount()) {
            // For example, a tab at left 300px with offset 100 scrolls to 200, leaving the tab
            // 100px from the left edge. HorizontalScrollView clamps the target to its range.
            scrollTo(getTabView(position).getLeft() - scrollOffset, 0);
        }
    }

    public int getTabCount() {
        return tabContainer.getChildCount();
    }

    public TextView getTabView(int index) {
        return (TextView) tabContainer.getChildAt(index);
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
