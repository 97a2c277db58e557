/*
 * Presenter contract for one ranking list: set up, update the position counter, and load with a
 * load type.
 */
package com.welnetec.shoppingguide.page.rank.presenter;

/**
 * 榜单列表 presenter
 */
public interface SnapUpListPresenter {
    void init();

    void setPosition(int position);

    void loadData(int loadType);
}
