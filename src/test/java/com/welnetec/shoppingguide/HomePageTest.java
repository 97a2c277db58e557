package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.index.home.IndexHomeFragment;
import com.welnetec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.welnetec.shoppingguide.ui.widget.MyGridView;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends ShopTestBase {
    /** 首页当前页 */
    private static View shownPage() {
        // Uses the static viewPager field, not a view looked up in a given activity.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) IndexHomeFragment.viewPager.getAdapter();
        return adapter.getItem(IndexHomeFragment.viewPager.getCurrentItem()).getView();
    }

    /** 当前页列表的商品名 */
    private static String shownGoods() {
        // Only rows laid out on screen are read, in screen order, each name followed by a comma,
        // as in "a,b,". This is how sorting is checked.
        RecyclerView list = (RecyclerView) shownPage().findViewById(R.id.swipe_target);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_goods_name)).getText()).append(',');
        }
        return sb.toString();
    }

    /**
     * Moves the main looper clock on by one second, so animations and delayed posts run. idle()
     * runs only what is due now.
     */
    private static void finishAnimations() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Sends a down and then an up event, as a real key press does.
     */
    private static void pressBack(IndexActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void homeShowsTabsPicksAndSortedCategoryGoods() {
        // The first load fails on purpose. The reload must then fill both the tabs and the goods.
        server.setFailing(true);
        IndexActivity activity = startIndex(null);
        View error = activity.findViewById(R.id.linear_error_reload);
        assertTrue(error.isShown());
        server.setFailing(false);
        error.findViewById(R.id.btn_error_reload).performClick();
        idle();
        // screenText ends each text with a newline, so this checks that the tab titles appear in
        // this order.
        assertTrue(screenText(activity).contains("精选\n女装\n男装\n美食\n数码\n全部"));
        assertTrue(shownGoods().startsWith("充电宝 10000毫安,坚果零食大礼包,"));
        // 精选下拉刷新：重载热搜词，刷新圈停下
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) shownPage().findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        idle();
        assertFalse(swipe.isRefreshing());
        assertEquals("连衣裙", ((TextView) activity.findViewById(R.id.tv_search_keyword)).getText().toString());

        ((CustomTabLayout) activity.findViewById(R.id.custom_smart_text_tab)).getTabView(3).performClick();
        idle();
        assertEquals("坚果零食大礼包,柠檬红茶 24瓶,", shownGoods());
        ((GoodsListOrderByView) shownPage().findViewById(R.id.order_view_today_category)).getOrderView(3).performClick();
        // Sort option 3 must put the same two goods in the opposite order.
        idle();
        assertEquals("柠檬红茶 24瓶,坚果零食大礼包,", shownGoods());
    }

    @Test
    public void popUpBackKeyPushFootprintAndSearch() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        // The push category id "3" must open the home page on tab 3.
        push.putExtra(IndexActivity.INTENT_PUSH_CID, "3");
        IndexActivity activity = startIndex(push);
        assertEquals(3, IndexHomeFragment.viewPager.getCurrentItem());
        finishAnimations();

        // 分类弹层：点名称切到该分类并关闭
        View pop = activity.findViewById(R.id.layout_today_pop);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        MyGridView grid = (MyGridView) activity.findViewById(R.id.grid_today_deploy_pop);
        assertTrue(pop.isShown());
        assertEquals("男装", grid.getAdapter().getItem(2));
        // The item at position 2 is chosen. The pager must follow to page 2, and the pop-up must
        // close once its animation has run.
        grid.performItemClick(null, 2, 2);
        finishAnimations();
        assertEquals(2, IndexHomeFragment.viewPager.getCurrentItem());
        assertFalse(pop.isShown());
        // 返回键先关弹层，再按才退出
        activity.findViewById(R.id.linear_today_deploy).performClick();
        // While the pop-up is open, back only closes it and the activity keeps running.
        pressBack(activity);
        finishAnimations();
        assertFalse(pop.isShown());
        assertFalse(activity.isFinishing());

        // 足迹：点开的商品出现在足迹里
        idle();
        ((RecyclerView) shownPage().findViewById(R.id.swipe_target)).getChildAt(1).performClick();
        // The row clicked above is recorded as a footprint. The footprint screen built from the
        // next intent must list it.
        activity.findViewById(R.id.linear_title_foot).performClick();
        Intent foot = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowseGoodsActivity.class.getName(), foot.getComponent().getClassName());
        String footText = screenText(Robolectric.buildActivity(BrowseGoodsActivity.class, foot).setup().get());
        assertTrue(footText.contains("男款夹克 春秋"));

        // 搜索栏带着热搜词打开搜索页
        activity.findViewById(R.id.linear_title_search_bac).performClick();
        Goods_Search_Hot_New word = (Goods_Search_Hot_New) shadowOf(activity).getNextStartedActivity()
                .getSerializableExtra("intent_search_data_from");
        assertEquals("连衣裙", word.getName());

        // With no pop-up open, back finishes the activity.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toTopAfterRotationScrollsTheShownList() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        idle();
        // After recreate, the to-top button must scroll the list of the new page, not one kept
        // from before the rotation.
        controller.recreate();
        idle();
        RecyclerView list = (RecyclerView) shownPage().findViewById(R.id.swipe_target);
        list.scrollBy(0, 300);
        controller.get().findViewById(R.id.linear_float_btn_to_top).performClick();
        idle();
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertFalse(controller.get().findViewById(R.id.relative_float_btn).isShown());
    }
}
