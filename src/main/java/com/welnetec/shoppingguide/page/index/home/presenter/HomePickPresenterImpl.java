package com.welnetec.shoppingguide.page.index.home.presenter;

import com.welnetec.shoppingguide.page.index.home.IndexHomeListViews;

/**
 * 首页精选 presenter 实现
 */
public class HomePickPresenterImpl implements HomePickPresenter {
    private IndexHomeListViews view;

    public HomePickPresenterImpl(IndexHomeListViews view) {
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
    }

    @Override
    public void requestData() {
    }
}
