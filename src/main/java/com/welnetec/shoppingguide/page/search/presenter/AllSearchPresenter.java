/*
 * Runs the search results page. loadData finds the list, empty and error views from the search
 * field's root view, gives the list a new adapter, and makes the search icon search for the
 * field's text. doSearch writes the keyword into the field and label, then calls searchKeyword.
 * searchKeyword records the keyword in history, requests matching goods, and shows the results, an
 * empty panel, or an error panel whose reload button repeats that search. loadData must run first,
 * because searchKeyword uses the views and adapter it sets.
 */
package com.welnetec.shoppingguide.page.search.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.data.keyword.SearchKeywordStore;
import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.search.AllSearchView;
import com.welnetec.shoppingguide.ui.adapter.GoodsListAdapter;
import com.welnetec.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜索结果 presenter 实现
 */
public class AllSearchPresenter implements SearchPresenter {
    private AllSearchView view;
    /**
     * Set in loadData and reused by every search, so each new result replaces the last.
     */
    private GoodsListAdapter adapter;
    private View emptyView;
    private View errorView;

    public AllSearchPresenter(AllSearchView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // 视图尚未加入页面
        View root = view.getSearchEditText().getRootView();
        // Looked up by id from the root view of the search field rather than taken from the view
        // interface, so these ids must be present in that hierarchy when this runs.
        emptyView = root.findViewById(R.id.relative_empty_base);
        errorView = root.findViewById(R.id.linear_error_reload);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        adapter = new GoodsListAdapter();
        recyclerView.setAdapter(adapter);
        // The typed text is trimmed, and a blank field does nothing; otherwise it is wrapped by
        // DtkSearchPresenterImpl.word and searched.
        view.getRightIconSearchAllLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = view.getSearchEditText().getText().toString().trim();
                if (!keyword.isEmpty()) {
                    doSearch(DtkSearchPresenterImpl.word(keyword));
                }
            }
        });
    }

    @Override
    public void doSearch(Goods_Search_Hot_New keyword) {
        view.getSearchEditText().setText(keyword.getName());
        // Puts the cursor after the last character of the keyword.
        view.getSearchEditText().setSelection(keyword.getName().length());
        view.getKeywordTextView().setText(keyword.getName());
        searchKeyword(keyword);
    }

    // 记入历史，列出标题含关键词的商品；失败时显示错误页
    @Override
    public void searchKeyword(final Goods_Search_Hot_New keyword) {
        // Clears any error panel from an earlier failure before the new request starts.
        errorView.setVisibility(View.GONE);
        // The keyword goes into history before the request, so it is recorded even if the search
        // fails; each retry records it again.
        SearchKeywordStore.addHistory(view.getHostActivity(), keyword.getName());
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParamUtil.encode("search/goods"));
        // The keyword is encoded the same way as the route.
        params.put("keyword", RequestParamUtil.encode(keyword.getName()));
        ApiClient.create(ApiClient.BASE_URL)
                .searchGoods(RequestParamUtil.buildParamMap(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<List<NormGoodsBean>> response) {
                        adapter.setData(response.getData());
                        // The empty panel appears only when the response has no goods.
                        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogUtil.e("AllSearchPresenter-searchKeyword-->" + e);
                        //不留上一个词的结果，显示错误页，点重新加载再搜
                        adapter.setData(null);
                        emptyView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                        // Each failure sets a new listener that captures this keyword, so reload
                        // repeats the search that failed.
                        errorView.findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                searchKeyword(keyword);
                            }
                        });
                    }
                });
    }
}
