/*
 * Contract for a search presenter: one call to load data and two calls that each take a keyword
 * record.
 */
package com.welnetec.shoppingguide.page.search.presenter;

import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 搜索结果 presenter
 */
public interface SearchPresenter {
    void loadData();

    void doSearch(Goods_Search_Hot_New keyword);

    void searchKeyword(Goods_Search_Hot_New keyword);
}
