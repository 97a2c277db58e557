/*
 * Fixes SpaceItemDecoration to grid mode, so each item gets half of the given dp space on every
 * side.
 */
package com.welnetec.shoppingguide.util.recycler;

import android.content.Context;

/**
 * 首页精选两列网格的间距
 */
public class HomeSpaceItemDecoration extends SpaceItemDecoration {
    public HomeSpaceItemDecoration(Context context, int spaceDp) {
        super(context, TYPE_GRID, spaceDp);
    }
}
