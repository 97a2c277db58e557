package com.welnetec.shoppingguide.page.index.ddq.presenter;

import com.welnetec.shoppingguide.page.index.ddq.IndexDdqView;

/**
 * 咚咚抢 presenter 实现
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {
    private IndexDdqView view;

    public IndexDdqPresenterImpl(IndexDdqView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
    }
}
