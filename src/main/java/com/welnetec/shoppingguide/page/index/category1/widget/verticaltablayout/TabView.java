/*
 * One tab of the vertical tab list: a centered title TextView fills the item, and the checked flag
 * sets the text and background colors. TabInfo and TabBadge are small value holders that adapters
 * return.
 */
package com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 竖向 tab 的一项：内含一个标题 TextView，可选中
 */
public class TabView extends TabItem {
    private final TextView titleView;
    private boolean checked;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Calling setChecked(false) here gives a new tab its unchecked colors from the start.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Colors are repainted on every call, so setting the same state twice is harmless.
        titleView.setTextColor(Color.parseColor(checked ? "#FF5A00" : "#333333"));
        setBackgroundColor(checked ? Color.WHITE : Color.parseColor("#F5F5F5"));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Title holder; VerticalTabLayout shows an empty title when the adapter returns null instead.
     */
    public static class TabInfo {
        private final String title;

        public TabInfo(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Immutable badge-number holder for adapters.
     */
    public static class TabBadge {
        private final int number;

        public TabBadge(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
