/*
 * Loads the rounds data, then builds one goods page per round in the view pager, selects the
 * current round and links the time indicator. The loading flag blocks overlapping requests.
 * Success and failure both clear it and hide the loading layout, and failure also shows the error
 * layout with a reload hook. One shared scroll listener, handed to every page through
 * GoodsPagerAdapter, drives the floating button: it is shown past the first item, shows a position
 * counter while scrolling and a to-top view when idle.
 */
package com.welnetec.shoppingguide.page.index.ddq.presenter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.index.ddq.IndexDdqView;
import com.welnetec.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.welnetec.shoppingguide.page.index.ddq.bean.DdqNewListBean;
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
 * 咚咚抢 presenter 实现
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {
    private IndexDdqView view;
    /**
     * True from the start of a request until its success or error callback runs; it is only
     * touched on the main thread.
     */
    private boolean loading;
    /**
     * Reused for the JSON round trip in showRounds.
     */
    private final Gson gson = new Gson();

    public IndexDdqPresenterImpl(IndexDdqView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // 请求进行中不再发起
        if (loading) {
            return;
        }
        // Set before any view change, so a second call made meanwhile returns at once.
        loading = true;
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParamUtil.encode("ddq/rounds"));
        ApiClient.create(ApiClient.BASE_URL)
                .getDdqRounds(RequestParamUtil.buildParamMap(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<DdqNewDataBean>>() {
                    @Override
                    public void call(ApiResponse<DdqNewDataBean> response) {
                        // Cleared first so a later loadData can run.
                        loading = false;
                        view.getLoadingLayout().setVisibility(View.GONE);
                        showRounds(response.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e("ddq-load-error-->" + throwable.toString());
                        loading = false;
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        // The reload hook is set on each failure. A tap calls loadData again,
                        // which the flag allows because it was just cleared.
                        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                });
    }

    // 每场一页商品，当前场次先选中
    private void showRounds(DdqNewDataBean data) {
        List<Long> startTimes = new ArrayList<>();
        List<List<NormGoodsBean>> pages = new ArrayList<>();
        // Stays 0 when no round id matches, so the first round is selected.
        int current = 0;
        for (int i = 0; i < data.getList().size(); i++) {
            DdqNewListBean round = data.getList().get(i);
            // Start times follow the same order as the pages, so the indicator labels line up with
            // pager positions.
            startTimes.add(round.getStart_time());
            // 按同名字段转成通用商品
            pages.add(gson.fromJson(gson.toJson(round.getList()), new TypeToken<List<NormGoodsBean>>() {
            }.getType()));
            // getId must not be null here. If several rounds match, the last wins. Example: ids
            // 10, 11, 12 with current_round 11 select page 1.
            if (round.getId().equals(data.getCurrent_round())) {
                current = i;
            }
        }
        ViewPager pager = view.getViewPager();
        // Each call builds a fresh adapter, and every page shares floatBtnListener.
        pager.setAdapter(new GoodsPagerAdapter(pages, floatBtnListener));
        pager.setCurrentItem(current);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching rounds hides the floating button until the new page's list scrolls.
                view.getFloatBtnLayout().setVisibility(View.GONE);
            }
        });
        // The indicator is bound after the current item is set, so it starts on the selected
        // round.
        view.getRecIndicator().setViewPager(pager, startTimes);
    }

    // 悬浮按钮：离开顶部才显示，滑动时显示 当前/总数，停下显示回到顶部
    private final RecyclerView.OnScrollListener floatBtnListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView list, int newState) {
            // A state change reuses onScrolled with zero deltas, so the button switches from
            // counter to to-top as soon as scrolling stops.
            onScrolled(list, 0, 0);
        }

        @Override
        public void onScrolled(final RecyclerView list, int dx, int dy) {
            // Expects each page list to use a LinearLayoutManager; the cast fails otherwise.
            LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
            boolean scrolling = list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
            View floatBtn = view.getFloatBtnLayout();
            // The button is visible once the first visible item is past index 0.
            floatBtn.setVisibility(manager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            // While scrolling, the counter shows; when idle, the to-top view shows instead. The
            // counter reads the last visible position plus one over the item count: rows 5 to 9
            // visible of 40 give 10 and 40.
            view.getFloatBtnNumLayout().setVisibility(scrolling ? View.VISIBLE : View.GONE);
            view.getToTopLayout().setVisibility(scrolling ? View.GONE : View.VISIBLE);
            ((TextView) floatBtn.findViewById(R.id.tv_float_btn_num_current))
                    .setText(String.valueOf(manager.findLastVisibleItemPosition() + 1));
            ((TextView) floatBtn.findViewById(R.id.tv_float_btn_num_total)).setText(String.valueOf(manager.getItemCount()));
            // The click handler is replaced on every scroll event, so it targets the list scrolled
            // last. A tap jumps that list to the top, expands the app bar and hides the button.
            floatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.scrollToPosition(0);
                    view.getAppBarLayout().setExpanded(true);
                    v.setVisibility(View.GONE);
                }
            });
        }
    };
}
