/*
 * Horizontal recycler of tabs, one per session start time given in seconds, tied to a ViewPager.
 * Each tab shows the start as HH:mm in the device locale, shows whether the session has started,
 * highlights the pager's current page, and moves the pager when tapped. On each page change the
 * whole adapter rebinds so the highlight and status refresh, and the list scrolls to that tab.
 */
package com.welnetec.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetec.shoppingguide.util.common.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 横向的场次指示器
 */
public class RecyclerIndicatorView extends RecyclerView {
    public RecyclerIndicatorView(Context context) {
        super(context);
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 每个开始时间（秒）一个tab，与ViewPager联动
    public void setViewPager(final ViewPager pager, final List<Long> startTimes) {
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tab = new TextView(parent.getContext());
                tab.setGravity(Gravity.CENTER);
                // Each tab is a fixed 80dp wide and fills the recycler's height.
                tab.setLayoutParams(new LayoutParams(DensityUtil.dp2px(80), LayoutParams.MATCH_PARENT));
                return new ViewHolder(tab) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                TextView tab = (TextView) holder.itemView;
                // Seconds to milliseconds for Date, e.g. 3600 becomes 3600000.
                long time = startTimes.get(position) * 1000;
                // Read from the pager at bind time, so the highlight is only as fresh as the last
                // rebind.
                boolean selected = position == pager.getCurrentItem();
                // The started or upcoming status compares against the clock at bind time. It
                // changes only when the rows rebind, not as time passes.
                tab.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time))
                        + "\n" + (time <= System.currentTimeMillis() ? "已开抢" : "即将开始"));
                tab.setSelected(selected);
                tab.setBackgroundColor(selected ? Color.parseColor("#FF5A00") : Color.TRANSPARENT);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind. The full rebind on every page change
                        // keeps it matched to the row.
                        pager.setCurrentItem(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return startTimes.size();
            }
        });
        // Each call adds another listener to the pager, and listeners from earlier calls stay
        // attached.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getAdapter().notifyDataSetChanged();
                // This only brings the tab into view. It does not center it.
                scrollToPosition(position);
            }
        });
        // Initial sync to whatever page the pager already shows.
        scrollToPosition(pager.getCurrentItem());
    }
}
