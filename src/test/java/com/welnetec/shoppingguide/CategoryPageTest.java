package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.welnetec.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.welnetec.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.welnetec.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CategoryPageTest extends ShopTestBase {

    @Test
    public void tabsAndPagerFollowEachOther() {
        IndexActivity activity = startIndex(null);
        ((LinearLayout) activity.findViewById(R.id.linear_index_navigation)).getChildAt(1).performClick();
        View root = root(activity);
        assertTrue(root.findViewById(R.id.linear_loading).isShown());
        idle();
        assertTrue(!root.findViewById(R.id.linear_loading).isShown());
        VerticalTabLayout tabs = (VerticalTabLayout) activity.findViewById(R.id.tab_layout_category_level1);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vertical_viewpager_category_level1);
        assertEquals(4, tabs.getTabCount());
        assertEquals("美食", tabs.getTabAt(2).getTitleView().getText().toString());
        assertEquals("女装 连衣裙,T恤,半身裙 banner", page(pager));

        tabs.getTabAt(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("美食 零食,茶饮 banner", page(pager));

        pager.setCurrentItem(1);
        idle();
        assertTrue(tabs.getTabAt(1).isChecked() && !tabs.getTabAt(2).isChecked());
        assertEquals("男装 衬衫,夹克", page(pager));
    }

    @Test
    public void reloadsAfterFailure() {
        server.setFailing(true);
        IndexActivity activity = startIndex(null);
        clickNavigation(activity, 1);
        View root = root(activity);
        assertTrue(root.findViewById(R.id.linear_error_reload).isShown());

        server.setFailing(false);
        root.findViewById(R.id.btn_error_reload).performClick();
        idle();
        assertTrue(!root.findViewById(R.id.linear_error_reload).isShown());
        assertTrue(root.findViewById(R.id.tab_layout_category_level1).isShown());
        assertEquals("女装 连衣裙,T恤,半身裙 banner", page((ViewPager) root.findViewById(R.id.vertical_viewpager_category_level1)));
    }

    @Test
    public void eachWindowKeepsItsOwnPagesThroughNewDataAndRotation() {
        IndexActivity first = startIndex(null);
        clickNavigation(first, 1);
        ActivityController<IndexActivity> second = Robolectric.buildActivity(IndexActivity.class).setup();
        clickNavigation(second.get(), 1);
        // 第一个窗口点tab只翻自己的页
        ((VerticalTabLayout) root(first).findViewById(R.id.tab_layout_category_level1)).getTabAt(2).performClick();
        idle();
        assertEquals("美食 零食,茶饮 banner", page(pager(first)));
        assertEquals(0, pager(second.get()).getCurrentItem());

        // 换了数据的页显示新数据
        CategoryLevel2 title = new CategoryLevel2();
        title.setItem_type(4);
        title.setTitle("家居");
        CategoryLevel2Base home = new CategoryLevel2Base();
        home.setCategoryLevel2(Collections.singletonList(title));
        ((CategoryLevel2FgAdapter) pager(first).getAdapter()).setData(Collections.singletonList(home));
        idle();
        assertEquals("家居 ", page(pager(first)));

        // 旋转后恢复的页照常显示
        second.recreate();
        idle();
        assertEquals("女装 连衣裙,T恤,半身裙 banner", page(pager(second.get())));

        // 分类还在请求时关掉窗口：应答不再处理
        ActivityController<IndexActivity> third = Robolectric.buildActivity(IndexActivity.class).setup();
        ((LinearLayout) third.get().findViewById(R.id.linear_index_navigation)).getChildAt(1).performClick();
        third.pause().stop().destroy();
        ShadowLog.reset();
        idle();
        assertEquals("[]", ShadowLog.getLogsForTag("ShoppingGuide").toString());
    }

    private static View root(IndexActivity activity) {
        return page(activity, IndexCategoryPro1Fg.class);
    }

    private static ViewPager pager(IndexActivity activity) {
        return (ViewPager) root(activity).findViewById(R.id.vertical_viewpager_category_level1);
    }

    /** 当前页：标题 子类名 (有图片时 banner) */
    private static String page(ViewPager pager) {
        Fragment fg = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        View root = fg.getView();
        assertTrue(root.isShown());
        GridView grid = (GridView) root.findViewById(R.id.grid_category_level2);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(i > 0 ? "," : "").append(((TextView) grid.getChildAt(i)).getText());
        }
        boolean banner = root.findViewById(R.id.view_category_level2_banner).isShown();
        return ((TextView) root.findViewById(R.id.tv_category_level2_title)).getText() + " " + names + (banner ? " banner" : "");
    }
}
