/*
 * Lists the views on the search home page: the launch intent, the search field and icon, the hot,
 * category and history tag panels with their containers, the clear-history control, and the
 * related-word list with its container.
 */
package com.welnetec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welnetec.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索首页视图
 */
public interface DtkSearchView {
    Activity getHostActivity();

    /**
     * The presenter reads a search word from this intent to use as the field's hint.
     */
    Intent getLaunchIntent();

    CleanableEditText getSearchEditText();

    LinearLayout getSearchKeywordBackLayout();

    TextView getSearchKeywordTextView();

    LinearLayout getRightIconSearchLayout();

    LinearLayout getHotListLayout();

    LinearLayout getCategoryListLayout();

    LinearLayout getHistoryListLayout();

    TagFlowLayout getHotFlowLayout();

    TagFlowLayout getCategoryFlowLayout();

    TagFlowLayout getHistoryFlowLayout();

    LinearLayout getClearHistoryLayout();

    RelativeLayout getWordRelativeLayout();

    /**
     * Holds related words for the current input; tapping one runs a search with it.
     */
    ListView getRelativeSearchWordList();
}
