/*
 * Home category tab contract: view and listener setup, goods loading by load type, and position
 * updates.
 */
package com.welnetec.shoppingguide.page.index.home.presenter;

/**
 * 首页分类商品 presenter
 */
public interface HomeCategoryPresenter {
    void updatePosition(int position);

    void initViews();

    void initListeners();

    void requestGoodsList(int loadType);
}
