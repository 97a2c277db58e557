package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NinePageTest extends ShopTestBase {
    @Test
    public void navigationAndTabsShowAndATabListsItsNineGoods() {
        IndexActivity activity = startIndex(null);
        clickNavigation(activity, 3);
        View page = page(activity);
        String screen = screenText(activity);
        assertTrue(screen.contains("今日上新") && screen.contains("爆款推荐"));
        CustomTabLayout tabs = (CustomTabLayout) page.findViewById(R.id.custom_smart_text_tab);
        // The server gives three tabs.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabView(2).performClick();
        idle();
        // After tab 2 is clicked, it is the current tab and its list holds only that category's
        // one goods.
        assertEquals("数码", tabs.getTabView(tabs.getCurrentTab()).getText().toString());
        assertEquals(Collections.singletonList("充电宝 10000毫安"),
                DdqPageTest.shownTitles((ViewPager) page.findViewById(R.id.viewpager)));
    }

    @Test
    public void failureShowsErrorReloadLoadsAndRefreshStopsSpinner() {
        server.setFailing(true);
        IndexActivity activity = startIndex(null);
        clickNavigation(activity, 3);
        View page = page(activity);
        View error = page.findViewById(R.id.linear_error_reload);
        assertTrue(error.isShown());
        server.setFailing(false);
        page.findViewById(R.id.btn_error_reload).performClick();
        idle();
        CustomTabLayout tabs = (CustomTabLayout) page.findViewById(R.id.custom_smart_text_tab);
        assertTrue(!error.isShown() && tabs.getTabCount() == 3);

        SwipeToLoadLayout swipe = (SwipeToLoadLayout) page.findViewById(R.id.swipeToLoadLayout);
        // Refresh is turned on by hand, so setRefreshing takes effect whatever the page set
        // before.
        swipe.setRefreshEnabled(true);
        swipe.setRefreshing(true);
        idle();
        // Still 3 tabs after the refresh: reloading must replace the tabs, not add to them.
        assertTrue(!swipe.isRefreshing() && tabs.getTabCount() == 3);
    }

    private static View page(IndexActivity activity) {
        return page(activity, IndexNineNewFragment.class);
    }
}
