/*
 * Contract the page implements for IndexDdqPresenterImpl. It gives access to the loading and error
 * layouts, the reload button, the view pager with its time indicator, the floating button parts
 * and the app bar, plus the host activity and fragment manager.
 */
package com.welnetec.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.welnetec.shoppingguide.ui.widget.HackyViewPager;
import com.welnetec.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * 咚咚抢页面视图
 */
public interface IndexDdqView {
    LinearLayout getErrorReloadLayout();

    Button getReloadButton();

    RelativeLayout getTabBacLayout();

    HackyViewPager getViewPager();

    Activity getHostActivity();

    FragmentManager getSupportFragmentManager();

    RecyclerIndicatorView getRecIndicator();

    LinearLayout getLoadingLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    LinearLayout getToTopLayout();

    AppBarLayout getAppBarLayout();
}
