/*
 * Presenter contract for the search home page: the initial load, an extra category load, a history
 * refresh, and a search with a given word.
 */
package com.welnetec.shoppingguide.page.search.presenter;

import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 搜索首页 presenter
 */
public interface DtkSearchPresenter {
    void loadData();

    void loadExtraData();

    void refreshData();

    void searchKeyword(Goods_Search_Hot_New keyword);
}
