package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.index.home.IndexHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends ShopTestBase {
    @Test
    public void startsOnHomeAndSwitchesPages() {
        IndexActivity activity = startIndex(null);
        assertEquals(0, activity.getCurrentIndex());
        assertTrue(IndexHomeFragment.viewPager.isShown());
        activity.findViewById(com.dataoke.shoppingguide.app188175.R.id.linear_index_navigation);
        clickNavigation(activity, 5);
        assertEquals(5, activity.getCurrentIndex());
        assertTrue(!IndexHomeFragment.viewPager.isShown());
        assertTrue(screenText(activity).contains("我的收藏"));
    }
}
