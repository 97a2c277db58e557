package com.welnetec.shoppingguide.page.index.home.presenter;

import com.welnetec.shoppingguide.page.index.home.IndexHomeContentViews;

/**
 * 首页分类商品 presenter 实现
 */
public class HomeCategoryPresenterImpl implements HomeCategoryPresenter {
    private IndexHomeContentViews view;

    public HomeCategoryPresenterImpl(IndexHomeContentViews view) {
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void requestGoodsList(int loadType) {
    }
}
