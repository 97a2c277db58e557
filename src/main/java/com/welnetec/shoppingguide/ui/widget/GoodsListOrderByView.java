/*
 * Horizontal bar of four equal-width text labels. Each label's index as a string ("0" to "3") is
 * its order key. Tapping a label highlights only that label, stores its key, and then tells the
 * listener. The key starts at "0", and getOrder returns the latest one.
 */
package com.welnetec.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 商品列表排序条：综合、最新、销量、价格
 */
public class GoodsListOrderByView extends LinearLayout {
    private static final String[] NAMES = {"综合", "最新", "销量", "价格"};
    private static final int COLOR_SELECTED = Color.parseColor("#FF5A00");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    /**
     * Holds the index of the selected entry in NAMES, as a string.
     */
    private String order = "0";
    private OnOrderChangedListener listener;

    public interface OnOrderChangedListener {
        void onOrderChanged(String order);
    }

    public GoodsListOrderByView(Context context) {
        super(context);
        init();
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < NAMES.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(NAMES[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, padding, 0, padding);
            // Captured per label, so each click handler reports its own index.
            final String key = String.valueOf(i);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection updates before the listener runs, so getOrder inside the callback
                    // already returns the new key. This also happens when the label was already
                    // selected.
                    select(key);
                    if (listener != null) {
                        listener.onOrderChanged(key);
                    }
                }
            });
            // Width 0 with weight 1 splits the bar into four equal parts.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Highlights the initial "0" label once all labels exist.
        select(order);
    }

    // 刷新选中状态
    private void select(String key) {
        order = key;
        // A label's index matches its key because labels are added in NAMES order and nothing else
        // is added to this layout.
        for (int i = 0; i < getChildCount(); i++) {
            getOrderView(i).setTextColor(String.valueOf(i).equals(key) ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public void setOnOrderChangedListener(OnOrderChangedListener listener) {
        this.listener = listener;
    }

    public String getOrder() {
        return order;
    }

    public TextView getOrderView(int index) {
        return (TextView) getChildAt(index);
    }
}
