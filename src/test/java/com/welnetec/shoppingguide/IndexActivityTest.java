package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.welnetec.shoppingguide.page.index.home.IndexHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends ShopTestBase {
    @Test
    public void startsOnHomeAndSwitchesPages() {
        IndexActivity activity = startIndex(null);
        assertEquals(0, activity.getCurrentIndex());
        // Navigation 0 is home. Navigation 5 replaces it with the collect page.
        assertTrue(IndexHomeFragment.viewPager.isShown());
        clickNavigation(activity, 5);
        assertEquals(5, activity.getCurrentIndex());
        assertFalse(IndexHomeFragment.viewPager.isShown());
        assertTrue(screenText(activity).contains("我的收藏"));
    }

    @Test
    public void rotationKeepsTheShownPageAndAddsNoOther() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        clickNavigation(controller.get(), 2);
        controller.recreate();
        idle();
        IndexActivity activity = controller.get();
        assertEquals(2, activity.getCurrentIndex());
        // Only the home fragment and the ddq fragment exist after recreate. Restoring must not add
        // copies.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertFalse(IndexHomeFragment.viewPager.isShown());
        clickNavigation(activity, 0);
        assertTrue(IndexHomeFragment.viewPager.isShown());
        assertFalse(page(activity, IndexDdqNewFragment.class).isShown());
    }
}
