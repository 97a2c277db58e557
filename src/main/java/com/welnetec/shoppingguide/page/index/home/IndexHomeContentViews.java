package com.welnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.welnetec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.welnetec.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexHomeContentViews {
    Activity getHostActivity();//获取宿主Activity

    BetterRecyclerView getRecyclerView();

    String getPageTag();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();//浮动按钮

    LinearLayout getTitleLayout();//title

    TextView getTvSortLeft();

    TextView getTvSortRight();

    LinearLayout getSortLayout();//固定的排序title

    LinearLayout getFootLayout();//足迹图标

    LinearLayout getSearchLayout();//搜索栏

    GoodsListOrderByView getOrderByView();

    Button getReloadButton();

    View getCutLineView();
}
