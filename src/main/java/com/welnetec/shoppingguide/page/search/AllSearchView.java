/*
 * Lists the views the search results page needs: the host activity, the search field, the back
 * layout, the keyword label and the search icon.
 */
package com.welnetec.shoppingguide.page.search;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welnetec.shoppingguide.ui.widget.CleanableEditText;

/**
 * 搜索结果页面视图
 */
public interface AllSearchView {
    Activity getHostActivity();

    CleanableEditText getSearchEditText();

    LinearLayout getSearchTvBackLayout();

    TextView getKeywordTextView();

    LinearLayout getRightIconSearchAllLayout();
}
