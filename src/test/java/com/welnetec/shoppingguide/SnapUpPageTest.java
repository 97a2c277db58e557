/*
 * Tests SnapUpNewActivity against the local API server on an h1200dp screen. The first test opens
 * the rank page with a title extra. It checks the three category tabs and the sales order of the
 * first tab. It then makes the server fail to reach the error page, clears the failure, reloads to
 * reach the empty page, and checks that back finishes the activity. The second test checks that
 * two windows keep separate float-button counts.
 */
package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.rank.SnapUpNewActivity;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SnapUpPageTest extends ShopTestBase {
    @Test
    public void showsRankTabsListsEmptyErrorAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SnapUpNewActivity.class)
                .putExtra("intent_title", "热销榜");
        SnapUpNewActivity activity = Robolectric.buildActivity(SnapUpNewActivity.class, intent).setup().get();
        idle();
        String text = screenText(activity);
        assertTrue(text.contains("热销榜"));
        CustomTabLayout tabs = activity.getTabLayout();
        assertEquals(3, tabs.getTabCount());
        assertEquals("女装", tabs.getTabView(0).getText().toString());
        // 第一页：女装按销量从高到低
        int a = text.indexOf("纯棉T恤"), b = text.indexOf("碎花连衣裙"), c = text.indexOf("高腰半身裙");
        // indexOf gives -1 for a missing title, so a >= 0 with a < b < c needs all three in
        // descending sell_num order, as rank/goods sorts them.
        assertTrue(text, a >= 0 && a < b && b < c);
        assertFalse(text.contains("暂无商品"));

        // 空分类：先失败出错误页，再点重新加载显示空页
        server.setFailing(true);
        tabs.getTabView(2).performClick();
        idle();
        assertTrue(screenText(activity).contains("重新加载"));
        server.setFailing(false);
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // finds the third tab's fragment.
        activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2")
                .getView().findViewById(R.id.btn_error_reload).performClick();
        idle();
        text = screenText(activity);
        assertTrue(text.contains("暂无商品"));
        assertFalse(text.contains("重新加载"));

        activity.findViewById(R.id.linear_snap_up_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsCountIntoTheFloatButtonOfTheirOwnWindow() {
        SnapUpNewActivity first = Robolectric.buildActivity(SnapUpNewActivity.class).setup().get();
        idle();
        SnapUpNewActivity second = Robolectric.buildActivity(SnapUpNewActivity.class).setup().get();
        idle();
        // Only the first window switches to the empty tab, so its count becomes 0 while the second
        // keeps 3.
        first.getTabLayout().getTabView(2).performClick();
        idle();
        assertEquals("0", ((TextView) first.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        assertEquals("3", ((TextView) second.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
    }
}
