/*
 * Declares what the list-screen activity exposes to callers: itself as a BaseActivity, its
 * HackyViewPager and its CustomTabLayout.
 */
package com.welnetec.shoppingguide.page.rank;

import com.welnetec.shoppingguide.ui.activity.base.BaseActivity;
import com.welnetec.shoppingguide.ui.widget.HackyViewPager;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface SnapUpActivityView {

    BaseActivity getBaseActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
