/*
 * Favorites presenter contract: init for setup, and loadCollectList for loading with a load type
 * the caller chooses.
 */
package com.welnetec.shoppingguide.page.favorite.presenter;

/**
 * 收藏 presenter
 */
public interface CollectPresenter {
    void init();

    void loadCollectList(int loadType);
}
