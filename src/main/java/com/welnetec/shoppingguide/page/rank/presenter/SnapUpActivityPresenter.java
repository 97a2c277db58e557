/*
 * Presenter contract for the ranking page: a single init call.
 */
package com.welnetec.shoppingguide.page.rank.presenter;

/**
 * 榜单页 presenter
 */
public interface SnapUpActivityPresenter {
    void init();
}
