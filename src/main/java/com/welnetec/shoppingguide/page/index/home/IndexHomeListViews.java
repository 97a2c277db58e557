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

    LinearLayout getLinearTabLayout();//title

    TextView getTvSortLeft();

    TextView getTvSortRight();

    LinearLayout getLinearFootLayout();//足迹图标

    View getCutLineView();

    GridLayoutManager getGridLayoutManager();
}
