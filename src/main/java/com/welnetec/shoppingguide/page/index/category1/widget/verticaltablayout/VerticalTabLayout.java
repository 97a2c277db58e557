/*
 * Scrollable vertical tab strip. setTabAdapter rebuilds one TabView per adapter entry inside an
 * inner vertical LinearLayout and checks the first tab. A click on a tab calls setTabSelected,
 * which updates the checked states, scrolls the tab into view and notifies the registered
 * listeners. selectedPosition is the only selection state; it is either -1 or a valid tab index.
 */
package com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向 tab 列表，tab 由 VerticalTabAdapter 提供
 */
public class VerticalTabLayout extends ScrollView {
    /**
     * A ScrollView takes only one child, so every tab lives in this container and child indexes
     * match tab positions.
     */
    private LinearLayout tabContainer;
    /**
     * Default height for tabs whose adapter height is not positive. Set it before setTabAdapter,
     * because tabs already built keep their height.
     */
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means nothing is selected, as after an empty or null adapter.
     */
    private int selectedPosition = -1;
    private final List<OnTabSelectedListener> listeners = new ArrayList<OnTabSelectedListener>();

    public interface OnTabSelectedListener {
        void onTabSelected(TabItem tab, int position);

        void onTabReselected(TabItem tab, int position);
    }

    public VerticalTabLayout(Context context) {
        super(context);
        init();
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int px) {
        tabHeight = px;
    }

    public void setTabAdapter(VerticalTabAdapter adapter) {
        tabContainer.removeAllViews();
        // Reset first, so an empty or null adapter leaves no stale selection.
        selectedPosition = -1;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext());
            TabView.TabInfo info = adapter.getTabInfo(i);
            tab.getTitleView().setText(info == null ? "" : info.getTitle());
            // Example: an adapter height of 0 with tabHeight 120 gives 120; an adapter height of
            // 80 gives 80.
            int height = adapter.getTabHeight(i) > 0 ? adapter.getTabHeight(i) : tabHeight;
            // Final copy, so each click listener keeps its own tab's index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        // 默认选中第一个
        if (getTabCount() > 0) {
            // This default selection sets the flag and the checked color directly, so listeners
            // are not told about it.
            selectedPosition = 0;
            getTabAt(0).setChecked(true);
        }
    }

    public void setTabSelected(int position) {
        // Out-of-range positions, including -1, are ignored without any callback.
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        // Tapping the tab that is already selected sends onTabReselected instead of onTabSelected;
        // checked state and scrolling still run.
        boolean reselected = position == selectedPosition;
        selectedPosition = position;
        for (int i = 0; i < getTabCount(); i++) {
            getTabAt(i).setChecked(i == position);
        }
        TabView tab = getTabAt(position);
        // 滚到可见
        if (tab.getTop() < getScrollY()) {
            // A tab above the viewport is scrolled so that its top lines up with the viewport's
            // top.
            scrollTo(0, tab.getTop());
        } else if (tab.getBottom() > getScrollY() + getHeight()) {
            // Example: with a viewport height of 500 at scrollY 0, a tab spanning 550 to 650
            // scrolls to 150, which puts its bottom at the viewport's bottom.
            scrollTo(0, tab.getBottom() - getHeight());
        }
        // Listeners run in registration order after the UI is updated, so they already see the new
        // getSelectedTabPosition.
        for (OnTabSelectedListener listener : listeners) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    public TabView getTabAt(int position) {
        // The cast holds because setTabAdapter adds only TabView children. getChildAt returns null
        // past the end.
        return (TabView) tabContainer.getChildAt(position);
    }

    public int getTabCount() {
        return tabContainer.getChildCount();
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null listeners are dropped; a listener added twice is called twice.
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
