/*
 * Drives an embedded web page. loadData asks the server for the page address and loads it into the
 * view's AdvancedWebView, while loadPage installs the progress, page and reload handlers. Network
 * failures and page errors both end in the same error layout, whose reload button hides it and
 * calls loadData again. loadPage should run before loadData, so the handlers are in place when
 * loading starts.
 */
package com.welnetec.shoppingguide.page.index.editor.presenter;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.index.editor.IndexEditorView;
import com.welnetec.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import im.delight.android.webview.AdvancedWebView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 小编说 presenter 实现
 */
public class IndexEditorPresenterImpl implements IndexEditorPresenter {
    private IndexEditorView view;

    public IndexEditorPresenterImpl(IndexEditorView view) {
        this.view = view;
    }

    @Override
    public void loadPage() {
        //进度条跟随加载进度
        view.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // WebChromeClient reports progress from 0 to 100, which matches a ProgressBar's
                // default maximum.
                view.getProgressBar().setProgress(newProgress);
            }
        });
        view.getWebView().setListener(view.getHostActivity(), new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                // Page start shows the bar and page finish hides it, so the bar is visible only
                // during a load.
                view.getProgressBar().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(String url) {
                view.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                LogUtil.e("IndexEditorPresenterImpl-onPageError-->" + errorCode + " " + description);
                // A load error of the page itself shows the same reload layout as a failed address
                // request.
                showError();
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error is hidden first, so it does not stay on screen while the address is
                // fetched again; a new failure shows it once more.
                view.getErrorReloadLayout().setVisibility(View.GONE);
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        // The route is encoded here, as editor%2Fpage, because the query map is sent as already
        // encoded.
        params.put("r", RequestParamUtil.encode("editor/page"));
        // The request runs on the io scheduler and results are observed on the main thread, since
        // web view and layout calls must run there.
        ApiClient.create(ApiClient.BASE_URL)
                .getEditorPage(RequestParamUtil.buildParamMap(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<String>>() {
                    @Override
                    public void call(ApiResponse<String> response) {
                        // The address arrives as the payload string and goes straight to loadUrl.
                        view.getWebView().loadUrl(response.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogUtil.e("IndexEditorPresenterImpl-loadData-->" + e.toString());
                        showError();
                    }
                });
    }

    @Override
    public void refresh() {
        // Reloads the current page without asking the server for a new address.
        view.getWebView().reload();
        // Stops the pull-to-refresh spinner at once instead of waiting for the page to finish.
        view.getSwipeLayout().setRefreshing(false);
    }

    private void showError() {
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
    }
}
