package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        clickNavigation(activity, 5);
        assertEquals(5, activity.getCurrentIndex());
        assertFalse(IndexHomeFragment.viewPager.isShown());
        assertTrue(screenText(activity).contains("我的收藏"));
    }
}
