/*
 * Declares the views and values that IndexHomeFragment hands to its IndexHomeData presenter. These
 * are the category grid, the title search text, the floating ad parts, the pager with its tab
 * strip, the error layout and the host activity. asSupportFragment gives the presenter the
 * fragment itself.
 */
package com.welnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetec.shoppingguide.ui.widget.DragFloatView;
import com.welnetec.shoppingguide.ui.widget.HackyViewPager;
import com.welnetec.shoppingguide.ui.widget.MyGridView;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/***
 * 主页视图
 */

public interface IndexHomeFragmentViews {
    MyGridView getTodayDeployGrid();

    TextView getTitleSearchDesc();

    ImageView getFloatContentImage();

    DragFloatView getDragFloatView();

    View getCutLineIndicator();

    Activity getHostActivity();//获取宿主Activity

    Fragment asSupportFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getFloatCloseLayout();
}
