package com.welnetec.shoppingguide.page.rank.presenter;

import com.welnetec.shoppingguide.page.rank.SnapUpListView;

/**
 * 榜单列表 presenter 实现
 */
public class SnapUpListPresenterImpl implements SnapUpListPresenter {
    private SnapUpListView view;

    public SnapUpListPresenterImpl(SnapUpListView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public void loadData(int loadType) {
    }
}
