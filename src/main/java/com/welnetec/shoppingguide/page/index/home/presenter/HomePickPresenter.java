/*
 * Home picks contract: requestData loads the list, and updatePosition reflects the scroll
 * position.
 */
package com.welnetec.shoppingguide.page.index.home.presenter;

/**
 * 首页精选 presenter
 */
public interface HomePickPresenter {
    void updatePosition(int position);

    void requestData();
}
