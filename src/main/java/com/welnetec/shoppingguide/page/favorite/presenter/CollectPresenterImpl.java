package com.welnetec.shoppingguide.page.favorite.presenter;

import com.welnetec.shoppingguide.page.favorite.CollectView;

/**
 * 收藏 presenter 实现
 */
public class CollectPresenterImpl implements CollectPresenter {
    private CollectView view;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void loadCollectList(int loadType) {
    }
}
