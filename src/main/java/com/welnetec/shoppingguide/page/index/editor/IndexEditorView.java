/*
 * Exposes the host activity and a screen's swipe layout, web view, progress bar, reload button and
 * error layout through getters, and IndexEditorSayFragment implements it.
 */
package com.welnetec.shoppingguide.page.index.editor;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

public interface IndexEditorView {
    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();

    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    Button getReloadButton();

    LinearLayout getErrorReloadLayout();
}
