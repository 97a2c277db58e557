package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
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
    /**
     * The server offers three rounds. The running one, at position 1, is both the first page shown
     * and the selected tab.
     */
    @Test
    public void roundsShowAsTabsWithCurrentSelectedAndListTheirGoods() {
        IndexActivity activity = startIndex(null);
        clickNavigation(activity, 2);
        RecyclerView indicator = (RecyclerView) page(activity).findViewById(R.id.recycler_indicator);
        ViewPager pager = (ViewPager) page(activity).findViewById(R.id.viewpager);
        assertEquals(3, indicator.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tab(indicator, 1).isSelected() && tab(indicator, 1).getText().toString().endsWith("已开抢"));
        assertTrue(tab(indicator, 2).getText().toString().endsWith("即将开始"));
        assertEquals(Arrays.asList("坚果零食大礼包", "蓝牙耳机 无线", "纯棉T恤 女 宽松"), shownTitles(pager));

        // Clicking a tab must move the pager and the selection together; the old tab loses its
        // selected state.
        tab(indicator, 2).performClick();
        idle();
        assertTrue(tab(indicator, 2).isSelected() && !tab(indicator, 1).isSelected());
        assertEquals(Arrays.asList("充电宝 10000毫安", "高腰半身裙"), shownTitles(pager));
    }

    @Test
    public void failureShowsErrorAndReloadLoadsRounds() {
        server.setFailing(true);
        IndexActivity activity = startIndex(null);
        clickNavigation(activity, 2);
        View error = page(activity).findViewById(R.id.linear_error_reload);
        assertTrue(error.isShown());
        server.setFailing(false);
        page(activity).findViewById(R.id.btn_error_reload).performClick();
        idle();
        assertTrue(!error.isShown() && !page(activity).findViewById(R.id.linear_loading).isShown());
        assertEquals(3, ((RecyclerView) page(activity).findViewById(R.id.recycler_indicator)).getAdapter().getItemCount());
    }

    /**
     * Two index screens each hold their own page. Scrolling the first must show only its float
     * button, so the button must not be shared between instances.
     */
    @Test
    public void scrollingShowsTheFloatButtonOfItsOwnWindow() {
        IndexActivity first = startIndex(null);
        clickNavigation(first, 2);
        IndexActivity second = startIndex(null);
        clickNavigation(second, 2);
        shownList((ViewPager) page(first).findViewById(R.id.viewpager)).scrollBy(0, 300);
        idle();
        assertTrue(page(first).findViewById(R.id.relative_float_btn).isShown());
        assertTrue(!page(second).findViewById(R.id.relative_float_btn).isShown());
    }

    private static View page(IndexActivity activity) {
        return page(activity, IndexDdqNewFragment.class);
    }

    private static TextView tab(RecyclerView indicator, int i) {
        // This needs row i to be laid out. Otherwise findViewHolderForAdapterPosition returns null
        // and itemView throws.
        return (TextView) indicator.findViewHolderForAdapterPosition(i).itemView;
    }

    /** 当前页的商品列表 */
    private static RecyclerView shownList(ViewPager pager) {
        // ViewPager children are not kept in page order. The child whose left edge is currentItem
        // * width is the one shown: width 480 and page 2 give left 960. Returns null when none
        // matches.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return (RecyclerView) pager.getChildAt(i);
            }
        }
        return null;
    }

    /** 当前页商品标题 */
    static List<String> shownTitles(ViewPager pager) {
        // Reads the adapter data, not the rows, so goods off screen are counted too.
        List<String> titles = new ArrayList<>();
        for (NormGoodsBean goods : ((GoodsListAdapter) shownList(pager).getAdapter()).getData()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }
}
