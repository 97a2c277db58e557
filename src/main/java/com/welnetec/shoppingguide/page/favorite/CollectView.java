/*
 * Contract through which a favorites-page presenter reaches the screen's widgets directly. The
 * view hands out widgets, not state, so all show, hide and count logic lives in the caller.
 */
package com.welnetec.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 收藏页面视图
 */
public interface CollectView {
    RecyclerView getGoodsListView();

    /**
     * The error layout and its reload button are separate getters, so the caller wires the retry
     * itself.
     */
    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getNotLoginLayout();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageView();

    LinearLayout getCollectDeleteLayout();

    CheckBox getCollectAllCheckBox();

    TextView getCollectAllRemindView();

    LinearLayout getInvalidBaseLayout();

    LinearLayout getInvalidCheckLayout();

    LinearLayout getAllBaseLayout();

    LinearLayout getAllCheckLayout();

    CheckBox getInvalidCheckBox();

    TextView getInvalidRemindView();

    TextView getInvalidBracketStartView();

    TextView getInvalidNumView();

    TextView getInvalidBracketEndView();

    TextView getAllBracketStartView();

    TextView getAllNumView();

    TextView getAllBracketEndView();

    LinearLayout getCollectManageLayout();

    TextView getCollectManageView();

    /**
     * Host activity, usable as the Context that RequestParamUtil.buildParamMap needs.
     */
    Activity getHostActivity();
}
