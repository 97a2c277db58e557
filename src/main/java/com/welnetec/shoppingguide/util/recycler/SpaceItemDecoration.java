/*
 * Pads RecyclerView items by type: grid mode gives every side half the space, and any other type
 * adds the whole space below each item only.
 */
package com.welnetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnetec.shoppingguide.util.common.DensityUtil;

/**
 * 列表间距：10005 两列网格，10014 单列列表
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static final int TYPE_GRID = 10005;
    public static final int TYPE_LIST = 10014;
    private final int type;
    private final int space;

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        this.type = type;
        this.space = DensityUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any type other than TYPE_GRID takes the list branch, not only TYPE_LIST.
        if (type == TYPE_GRID) {
            // Neighbouring items each give half, so the gap between them is the full space; for
            // example, 10 dp at density 2 is 20 px, giving 10 px per side and 20 px between items.
            outRect.set(space / 2, space / 2, space / 2, space / 2);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }
}
