/*
 * Lists everything a list presenter needs from a list screen. That covers its recycler view and
 * layout manager, the category id and the swipe layout. It also covers the loading, empty and
 * error-reload views, plus the floating button, counter and back-to-top views. SnapUpListFragment
 * gets those floating views from its host activity. getActivity is met by the fragment's inherited
 * getActivity.
 */
package com.welnetec.shoppingguide.page.rank;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.welnetec.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface SnapUpListView {

    LinearLayoutManager getLayoutManager();

    RelativeLayout getFloatButton();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    int getCategoryId();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getEmptyBaseLayout();

    LinearLayout getFloatNumLayout();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();

}
