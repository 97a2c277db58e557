package com.welnetec.shoppingguide.page.index.nine.presenter;

import com.welnetec.shoppingguide.page.index.nine.IndexNineView;

/**
 * 9块9 presenter 实现
 */
public class NineNewPresenterImpl implements NineNewPresenter {
    private IndexNineView view;

    public NineNewPresenterImpl(IndexNineView view) {
        this.view = view;
    }

    @Override
    public void loadData(int loadType) {
    }

    @Override
    public void refresh() {
    }
}
