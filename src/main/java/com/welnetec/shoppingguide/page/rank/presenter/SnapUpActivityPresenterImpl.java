package com.welnetec.shoppingguide.page.rank.presenter;

import com.welnetec.shoppingguide.page.rank.SnapUpActivityView;

/**
 * 榜单页 presenter 实现
 */
public class SnapUpActivityPresenterImpl implements SnapUpActivityPresenter {
    private SnapUpActivityView view;

    public SnapUpActivityPresenterImpl(SnapUpActivityView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }
}
