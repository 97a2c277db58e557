package com.welnetec.shoppingguide.page.search.presenter;

import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.page.search.AllSearchView;

/**
 * 搜索结果 presenter 实现
 */
public class AllSearchPresenter implements SearchPresenter {
    private AllSearchView view;

    public AllSearchPresenter(AllSearchView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void doSearch(Goods_Search_Hot_New keyword) {
    }

    @Override
    public void searchKeyword(Goods_Search_Hot_New keyword) {
    }
}
