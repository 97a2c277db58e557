/*
 * Presenter contract for the 9.9 page: load with a load type, or refresh.
 */
package com.welnetec.shoppingguide.page.index.nine.presenter;

/**
 * 9块9 presenter
 */
public interface NineNewPresenter {
    void loadData(int loadType);

    void refresh();
}
