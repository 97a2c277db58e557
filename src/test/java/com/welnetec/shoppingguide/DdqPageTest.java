package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.welnetec.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DdqPageTest extends ShopTestBase {
    @Test
    public void roundsShowAsTabsWithCurrentSelectedAndListTheirGoods() {
        clickNavigation(startIndex(null), 2);
        RecyclerView indicator = (RecyclerView) page().findViewById(R.id.recycler_indicator);
        ViewPager pager = (ViewPager) page().findViewById(R.id.viewpager);
        assertEquals(3, indicator.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tab(indicator, 1).isSelected() && tab(indicator, 1).getText().toString().endsWith("已开抢"));
        assertTrue(tab(indicator, 2).getText().toString().endsWith("即将开始"));
        assertEquals(Arrays.asList("坚果零食大礼包", "蓝牙耳机 无线", "纯棉T恤 女 宽松"), shownTitles(pager));

        tab(indicator, 2).performClick();
        idle();
        assertTrue(tab(indicator, 2).isSelected() && !tab(indicator, 1).isSelected());
        assertEquals(Arrays.asList("充电宝 10000毫安", "高腰半身裙"), shownTitles(pager));
    }

    @Test
    public void failureShowsErrorAndReloadLoadsRounds() {
        server.setFailing(true);
        clickNavigation(startIndex(null), 2);
        View error = page().findViewById(R.id.linear_error_reload);
        assertTrue(error.isShown());
        server.setFailing(false);
        page().findViewById(R.id.btn_error_reload).performClick();
        idle();
        assertTrue(!error.isShown() && !page().findViewById(R.id.linear_loading).isShown());
        assertEquals(3, ((RecyclerView) page().findViewById(R.id.recycler_indicator)).getAdapter().getItemCount());
    }

    private static View page() {
        return (View) IndexDdqNewFragment.coordinatorLayout.getParent();
    }

    private static TextView tab(RecyclerView indicator, int i) {
        return (TextView) indicator.findViewHolderForAdapterPosition(i).itemView;
    }

    /** 当前页商品标题 */
    static List<String> shownTitles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) pager.getChildAt(i);
            if (list.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                for (NormGoodsBean goods : ((GoodsListAdapter) list.getAdapter()).getData()) {
                    titles.add(goods.getTitle());
                }
            }
        }
        return titles;
    }
}
