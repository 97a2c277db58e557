/*
 * One-method contract: loadData starts the page's data load.
 */
package com.welnetec.shoppingguide.page.index.ddq.presenter;

/**
 * 咚咚抢 presenter
 */
public interface IndexDdqPresenter {
    void loadData();
}
