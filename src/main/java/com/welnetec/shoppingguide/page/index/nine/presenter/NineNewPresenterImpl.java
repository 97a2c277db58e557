/*
 * Drives the 9.9 page: it requests the page data, then fills the view's navigation row and
 * category pager from the response. loadData controls the loading, refresh and error panels around
 * one request, whose result comes back on the main thread. refresh is loadData with the refresh
 * code. A failed load leaves the error panel showing, and its reload button starts a first-time
 * load again. showPage replaces both adapters on every successful load.
 */
package com.welnetec.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.index.nine.IndexNineView;
import com.welnetec.shoppingguide.page.index.nine.bean.NineNewPageBean;
import com.welnetec.shoppingguide.ui.adapter.GoodsPagerAdapter;
import com.welnetec.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 9块9 presenter 实现
 */
public class NineNewPresenterImpl implements NineNewPresenter {
    /**
     * Every UI change goes through this view, and both request callbacks use it on the main
     * thread.
     */
    private IndexNineView view;

    public NineNewPresenterImpl(IndexNineView view) {
        this.view = view;
    }

    // 70002 首次加载（显示加载中），70001 下拉刷新
    @Override
    public void loadData(int loadType) {
        // Only a first-time load (70002) shows the full loading panel; a refresh (70001) relies on
        // the swipe layout's own indicator.
        if (loadType == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // Hides any error panel left by an earlier failed load before the new request starts.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        // The route and the price cap are sent as request fields, and buildParamMap combines them
        // with values taken from the host activity.
        params.put("r", RequestParamUtil.encode("nine/page"));
        params.put("max_price", "9.9");
        // The request runs on an IO thread and is observed on the main thread, so both callbacks
        // may touch views directly.
        ApiClient.create(ApiClient.BASE_URL)
                .getNinePage(RequestParamUtil.buildParamMap(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<NineNewPageBean>>() {
                    @Override
                    public void call(ApiResponse<NineNewPageBean> response) {
                        view.getLoadingLayout().setVisibility(View.GONE);
                        // Both the loading panel and the refresh indicator are cleared, because
                        // either one may be showing depending on the load type.
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        showPage(response.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e("nine-load-error-->" + throwable.toString());
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // Whatever was shown before the failure stays in place behind the error
                        // panel.
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        // A new listener replaces the previous one each time a load fails, so the
                        // button always starts a single first-time load.
                        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData(70002);
                            }
                        });
                    }
                });
    }

    @Override
    public void refresh() {
        // Refresh code 70001: the loading panel stays hidden.
        loadData(70001);
    }

    /**
     * Expects data with non-null navigation and categories lists, since both are read without
     * checks.
     */
    private void showPage(NineNewPageBean data) {
        final List<NineNewPageBean.Entry> navigation = data.getNavigation();
        RecyclerView navigationRecycler = view.getNavigationRecycler();
        // Horizontal and not reversed, so the navigation names run left to right in the order the
        // response lists them.
        navigationRecycler.setLayoutManager(new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        navigationRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView name = new TextView(parent.getContext());
                // Every navigation item is a plain TextView with 30 px padding on each side.
                name.setPadding(30, 30, 30, 30);
                return new RecyclerView.ViewHolder(name) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(navigation.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return navigation.size();
            }
        });

        // titles and pages are built in step, so tab i shows category i's name over category i's
        // goods; for example, three categories give three tabs and three pages.
        List<String> titles = new ArrayList<>();
        List<List<NormGoodsBean>> pages = new ArrayList<>();
        for (NineNewPageBean.Entry category : data.getCategories()) {
            titles.add(category.getName());
            pages.add(category.getGoods());
        }
        // A new pager adapter is built on every successful load, replacing the one from before.
        view.getViewPager().setAdapter(new GoodsPagerAdapter(pages, null));
        // Bound after the pager has its adapter, so the tab layout sees the new set of pages.
        view.getTabLayout().setViewPager(view.getViewPager(), titles);
    }
}
