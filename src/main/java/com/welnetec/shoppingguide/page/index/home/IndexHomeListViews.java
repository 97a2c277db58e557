/*
 * Declares the views a home list page exposes: the host activity, a RecyclerView with its grid
 * layout manager, the swipe layout, the floating position/back-to-top button parts and a divider
 * view.
 */
package com.welnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface IndexHomeListViews {
    Activity getHostActivity();//获取宿主Activity

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getFloatBtnLayout();//浮动按钮

    LinearLayout getFloatBtnNumLayout();//浮动按钮的序号部分

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();//浮动按钮的回到顶部部分

    View getCutLineView();

    GridLayoutManager getGridLayoutManager();
}
