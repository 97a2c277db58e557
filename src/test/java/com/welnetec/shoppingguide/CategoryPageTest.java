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
import com.welnetec.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private static View root(IndexActivity activity) {
        for (Fragment fg : activity.getSupportFragmentManager().getFragments()) {
            if (fg instanceof IndexCategoryPro1Fg) {
                return fg.getView();
            }
        }
        return null;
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
