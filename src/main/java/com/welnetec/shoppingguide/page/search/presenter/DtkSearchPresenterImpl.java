package com.welnetec.shoppingguide.page.search.presenter;

import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.page.search.DtkSearchView;

/**
 * 搜索首页 presenter 实现
 */
public class DtkSearchPresenterImpl implements DtkSearchPresenter {
    private DtkSearchView view;

    public DtkSearchPresenterImpl(DtkSearchView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void loadExtraData() {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void searchKeyword(Goods_Search_Hot_New keyword) {
    }
}
