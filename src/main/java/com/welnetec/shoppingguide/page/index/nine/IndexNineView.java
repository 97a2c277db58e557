/*
 * Lists the views the 9.9 page presenter works with: a navigation list, a category tab strip bound
 * to a goods pager, a pull-to-refresh container, loading and error panels with a reload button,
 * and the host activity.
 */
package com.welnetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 9块9页面视图
 */
public interface IndexNineView {
    /**
     * The presenter fills this with a horizontal row of navigation names after each successful
     * load.
     */
    RecyclerView getNavigationRecycler();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    LinearLayout getErrorReloadLayout();

    /**
     * The presenter uses this as the context for request parameters and for the navigation list's
     * layout manager.
     */
    Activity getHostActivity();

    FragmentManager getSupportFragmentManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    FrameLayout getIndicatorBase();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();
}
