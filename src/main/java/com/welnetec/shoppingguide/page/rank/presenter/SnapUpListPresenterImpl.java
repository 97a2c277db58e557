/*
 * Runs one ranking list: init wires the list, the scroll counter and the reload button, and
 * loadData fetches the goods for the view's category into a single adapter. The adapter is created
 * with the presenter and reused by every load, and the counter reads its item count. setPosition
 * keeps a floating "current / total" counter and a back-to-top button in step with scrolling. init
 * must run before loadData, because the list gets its adapter and the reload button gets its
 * listener there.
 */
package com.welnetec.shoppingguide.page.rank.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.rank.SnapUpListView;
import com.welnetec.shoppingguide.ui.adapter.GoodsListAdapter;
import com.welnetec.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 榜单列表 presenter 实现
 */
public class SnapUpListPresenterImpl implements SnapUpListPresenter {
    private SnapUpListView view;
    /**
     * Created once; each successful load replaces its data rather than creating a new adapter.
     */
    private GoodsListAdapter adapter = new GoodsListAdapter();

    public SnapUpListPresenterImpl(SnapUpListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // Attaches the shared adapter.
        view.getRecyclerView().setAdapter(adapter);
        // Scrolling keeps the counter panel visible and hides the back-to-top panel; when
        // scrolling stops, the two swap.
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滚动时显示序号，停下显示回顶部
                boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                view.getFloatNumLayout().setVisibility(idle ? View.GONE : View.VISIBLE);
                view.getToTopLayout().setVisibility(idle ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first visible index is zero-based and the counter is one-based, so index 4
                // shows as 5.
                setPosition(view.getLayoutManager().findFirstVisibleItemPosition() + 1);
            }
        });
        // The reload button starts a first-time load (70004), which shows the loading panel again.
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void setPosition(int position) {
        view.getCurrentNumText().setText(String.valueOf(position));
        // The total is the adapter's current item count, so it shows the list size from the latest
        // load.
        view.getTotalNumText().setText(String.valueOf(adapter.getItemCount()));
        // Shown only after scrolling past the first item; for example, position 1 hides it and
        // position 2 shows it.
        view.getFloatButton().setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        // Calling setPosition again replaces this listener rather than adding another.
        view.getFloatButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getRecyclerView().scrollToPosition(0);
                // The counter is reset directly, so it shows 1 right after jumping back to the
                // top.
                setPosition(1);
            }
        });
    }

    @Override
    public void loadData(final int loadType) {//70004首次加载，70001刷新
        // Only the first-time code shows the loading panel; the refresh code (70001) leaves it to
        // the swipe indicator.
        if (loadType == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        view.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParamUtil.encode("rank/goods"));
        // Requests goods for the category the view holds.
        map.put("cid", view.getCategoryId());
        ApiClient.create(ApiClient.BASE_URL)
                .getRankGoods(RequestParamUtil.buildParamMap(map, view.getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<List<NormGoodsBean>> response) {
                        // Clears both the loading panel and the refresh indicator before the new
                        // data is shown.
                        finishLoading();
                        adapter.setData(response.getData());
                        // The empty panel shows only when the loaded list has no items.
                        view.getEmptyBaseLayout().setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        // After each load the counter restarts at item 1 and the total reflects
                        // the new data.
                        setPosition(1);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e("SnapUpList--error-->" + throwable.getMessage());
                        finishLoading();
                        // The previous list data stays in the adapter behind the error panel.
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Used by both callbacks, since either kind of load may have shown its own indicator.
     */
    private void finishLoading() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }
}
