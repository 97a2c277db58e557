/*
 * Declares the views and values that a home content page exposes, so other code can reach them
 * without knowing the page class. They are the host activity, the recycler view with its grid
 * layout manager, the swipe layout, the category id, the floating button parts, and the error,
 * loading, sort and divider views.
 */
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

    /**
     * Identifies which category's content the page shows.
     */
    String getCategoryId();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();//浮动按钮

    LinearLayout getFloatBtnNumLayout();//浮动按钮的序号部分

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();//浮动按钮的回到顶部部分

    LinearLayout getErrorReloadLayout();//错误页

    LinearLayout getLoadingLayout();//加载中

    GoodsListOrderByView getOrderByView();

    Button getReloadButton();

    View getCutLineView();
}
