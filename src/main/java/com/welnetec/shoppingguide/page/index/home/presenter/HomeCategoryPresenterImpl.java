/*
 * Loads one home category's goods page by page into a grid. requestGoodsList starts over at page
 * 1, and the scroll listener asks for page+1 when the last item is visible and fewer items are
 * shown than the server's total. page and total come from each response, and the loading flag
 * stops the listener from firing a second next-page request. Each new request unsubscribes the one
 * in flight, so an order change or reload discards a pending page. initViews must run before
 * initListeners and any load, since both use the adapter.
 */
package com.welnetec.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.index.home.IndexHomeContentViews;
import com.welnetec.shoppingguide.ui.adapter.GoodsListAdapter;
import com.welnetec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.welnetec.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页分类商品 presenter 实现：排序和分页由接口完成
 */
public class HomeCategoryPresenterImpl implements HomeCategoryPresenter {
    private IndexHomeContentViews view;
    private GoodsListAdapter adapter;
    /**
     * Last page number reported by the server; it stays 0 before the first response.
     */
    private int page;
    /**
     * Total item count from the server. While it is 0, no next page is ever requested.
     */
    private int total;
    /**
     * Set when a request starts and cleared in both callbacks. An unsubscribed request never runs
     * its callbacks, but the request that replaced it clears the flag.
     */
    private boolean loading;
    private Subscription pageRequest;//进行中的请求，新请求发出时作废

    public HomeCategoryPresenterImpl(IndexHomeContentViews view) {
        this.view = view;
    }

    /**
     * 滚过第一行后浮动按钮显示 当前位置/总数
     */
    @Override
    public void updatePosition(int position) {
        // For example, position 1 hides the button and position 2 shows it.
        view.getFloatBtnLayout().setVisibility(position >= 2 ? View.VISIBLE : View.GONE);
        // Both numbers are written even while the button is hidden.
        view.getCurrentNumText().setText("" + position);
        view.getTotalNumText().setText("" + total);
    }

    @Override
    public void initViews() {
        adapter = new GoodsListAdapter();
        view.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        // The chosen order is read back from the view in loadPage, so the listener only has to
        // restart at page 1.
        view.getOrderByView().setOnOrderChangedListener(new GoodsListOrderByView.OnOrderChangedListener() {
            @Override
            public void onOrderChanged(String order) {
                requestGoodsList(70002);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestGoodsList(70002);
            }
        });
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                view.getFloatBtnNumLayout().setVisibility(idle ? View.GONE : View.VISIBLE);//位置数字
                view.getToTopLayout().setVisibility(idle ? View.VISIBLE : View.GONE);//回到顶部
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager manager = view.getGridLayoutManager();
                // Runs on every scroll step, so the counter tracks the first visible item.
                updatePosition(manager.findFirstVisibleItemPosition());
                //到底且还有下一页时加载下一页
                if (!loading && adapter.getItemCount() < total
                        && manager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    // Example: with total 50, 20 items loaded and last visible index 19, the next
                    // page is requested; at 50 items nothing more loads.
                    loadPage(page + 1);
                }
            }
        });
    }

    /**
     * 70002首次加载（显示加载中），70001下拉刷新
     */
    @Override
    public void requestGoodsList(int loadType) {
        if (loadType == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);//加载中
        }
        view.getErrorReloadLayout().setVisibility(View.GONE);//错误页
        // Every request made here restarts at page 1, which replaces the adapter data on success.
        loadPage(1);
    }

    private void loadPage(final int pageNo) {
        loading = true;
        //应答回来时页面可能已销毁，用请求时的视图
        final SwipeToLoadLayout swipe = view.getSwipeLayout();
        final View loadingLayout = view.getLoadingLayout();
        final View errorLayout = view.getErrorReloadLayout();
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParamUtil.encode("home/category-goods"));
        // Category id, order and page number are sent unencoded, unlike the route.
        map.put("cid", view.getCategoryId());
        map.put("order", view.getOrderByView().getOrder());
        map.put("page", pageNo);
        // Cancels the pending request so its late reply cannot overwrite newer data, for example a
        // next-page reply arriving after an order change.
        if (pageRequest != null) {
            pageRequest.unsubscribe();
        }
        pageRequest = ApiClient.create(ApiClient.BASE_URL).getHomeGoods(RequestParamUtil.buildParamMap(map, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<List<NormGoodsBean>> response) {
                        loading = false;
                        swipe.setRefreshing(false);
                        loadingLayout.setVisibility(View.GONE);
                        // The next scroll asks for the page after the one the server reported, not
                        // after pageNo.
                        page = response.getPage();
                        total = response.getTotal();
                        // Page 1 replaces the list; later pages are appended.
                        if (pageNo == 1) {
                            adapter.setData(response.getData());
                        } else {
                            adapter.addData(response.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        loading = false;
                        swipe.setRefreshing(false);
                        loadingLayout.setVisibility(View.GONE);
                        // Only a first-page failure shows the error layout. A failed next page is
                        // just logged, and the next scroll at the end tries it again.
                        if (pageNo == 1) {
                            errorLayout.setVisibility(View.VISIBLE);
                        }
                        LogUtil.e("HomeCategoryPresenterImpl_loadPage-->" + e.toString());
                    }
                });
    }
}
