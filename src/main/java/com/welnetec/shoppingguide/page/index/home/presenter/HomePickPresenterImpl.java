/*
 * Loads the home picks list and keeps a floating position button in step with scrolling.
 * requestData builds the adapter and scroll listener only when the RecyclerView has no adapter
 * yet. It then fetches the picks on the io scheduler and hands them to the adapter on the main
 * thread. The scroll listener feeds updatePosition, which reads the adapter count, so both paths
 * share the adapter field.
 */
package com.welnetec.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.index.home.IndexHomeListViews;
import com.welnetec.shoppingguide.page.index.home.bean.HomePickGoods;
import com.welnetec.shoppingguide.ui.adapter.GoodsListAdapter;
import com.welnetec.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页精选 presenter 实现
 */
public class HomePickPresenterImpl implements HomePickPresenter {
    private IndexHomeListViews view;
    /**
     * Created by the first requestData and null until then; updatePosition handles that case by
     * showing 0 as the total.
     */
    private GoodsListAdapter adapter;

    public HomePickPresenterImpl(IndexHomeListViews view) {
        this.view = view;
    }

    /**
     * 滚过第一行后浮动按钮显示 当前位置/总数
     */
    @Override
    public void updatePosition(int position) {
        // Example: a first visible index of 1 keeps the button hidden, while 2 or more shows it.
        view.getFloatBtnLayout().setVisibility(position >= 2 ? View.VISIBLE : View.GONE);
        // The first visible index is shown as is, so at index 5 with 40 items the button reads 5
        // and 40; it can read -1 when no item is visible.
        view.getCurrentNumText().setText("" + position);
        view.getTotalNumText().setText("" + (adapter == null ? 0 : adapter.getItemCount()));
    }

    @Override
    public void requestData() {
        // The adapter check lets repeat calls reuse the adapter and avoids stacking a second
        // scroll listener.
        if (view.getRecyclerView().getAdapter() == null) {
            adapter = new GoodsListAdapter();
            view.getRecyclerView().setAdapter(adapter);
            view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // While the list scrolls, the position numbers show and the back-to-top button
                    // hides; once it settles, the two swap.
                    boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                    view.getFloatBtnNumLayout().setVisibility(idle ? View.GONE : View.VISIBLE);//位置数字
                    view.getToTopLayout().setVisibility(idle ? View.VISIBLE : View.GONE);//回到顶部
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Runs on every scroll step, so the counts follow the top visible row.
                    updatePosition(view.getGridLayoutManager().findFirstVisibleItemPosition());
                }
            });
        }
        final SwipeToLoadLayout swipe = view.getSwipeLayout();//应答回来时页面可能已销毁
        Map<String, Object> map = new HashMap<>();
        // The encoded route goes out as home%2Fpick, since the map is sent as already encoded.
        map.put("r", RequestParamUtil.encode("home/pick"));
        ApiClient.create(ApiClient.BASE_URL).getHomePick(RequestParamUtil.buildParamMap(map, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<HomePickGoods>>() {
                    @Override
                    public void call(ApiResponse<HomePickGoods> response) {
                        // Success and failure both stop the refresh spinner, so it stops after a
                        // reply or an error.
                        swipe.setRefreshing(false);
                        // The list inside the HomePickGoods payload goes to the adapter created
                        // above.
                        adapter.setData(response.getData().getList());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        swipe.setRefreshing(false);
                        LogUtil.e("HomePickPresenterImpl_requestData-->" + e.toString());
                    }
                });
    }
}
