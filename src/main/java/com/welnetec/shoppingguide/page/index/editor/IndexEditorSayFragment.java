/*
 * Shows a web page inside a swipe-to-refresh layout with an error and reload panel, handing
 * loading to a presenter that reaches these views through the IndexEditorView getters.
 * createContentView inflates the layout and finds the web view. initView sets the title and
 * refresh listener, then asks the presenter for the page and data. Visibility changes resume or
 * pause the web view alongside page statistics.
 */
package com.welnetec.shoppingguide.page.index.editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.editor.presenter.IndexEditorPresenter;
import com.welnetec.shoppingguide.page.index.editor.presenter.IndexEditorPresenterImpl;
import com.welnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.b.i;

import im.delight.android.webview.AdvancedWebView;

public class IndexEditorSayFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, IndexEditorView {

    /**
     * Filled by the generated ViewBinder on bind and set to null again by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind (R.id.index_editor_tv_title)
    TextView tvWebTitle;
    @Bind (R.id.progress_webview_editor_say)
    ProgressBar progressBarWeb;
    @Bind (R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind (R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind (R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind (R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind (R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Created in initPresenter; initView and onRefresh use it without a null check, so
     * initPresenter must run before either.
     */
    private IndexEditorPresenter presenter;
    /**
     * Not bound by annotation: it is looked up in createContentView and left set after unbind, so
     * onDestroy can still destroy it.
     */
    AdvancedWebView webView;

    @Override
    public Activity getHostActivity () {
        return hostActivity;
    }

    @Override
    protected void createContentView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_editor_say, container, false);
        // The cast throws if the swipe_target view is not an AdvancedWebView.
        webView = (AdvancedWebView) rootView.findViewById(R.id.swipe_target);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad () {
        if (isVisible && !isPrepared) return;
    }

    @Override
    protected void initView () {
        //标题
        tvWebTitle.setText("小编说");
        mSwipeToLoadLayout.setOnRefreshListener(this);

        presenter.loadPage();

        presenter.loadData();

    }

    @Override
    public void onRefresh () {
        // Called by mSwipeToLoadLayout on a pull-to-refresh, because initView registered this
        // fragment as its listener.
        presenter.refresh();
    }

    @Override
    protected void onVisible () {
        super.onVisible();
        StatService.onPageStart(getActivity().getApplicationContext(), "小编说");
        i.b(this.getClass().getSimpleName() + "_小编说");
        // webView is null until createContentView runs, so visibility callbacks before that skip
        // resuming it.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onInvisible () {
        super.onInvisible();
        // Any exception from ending the statistics page or pausing the web view is logged instead
        // of thrown, so hiding the fragment does not crash it.
        try {
            StatService.onPageEnd(getActivity(), "小编说");
            i.d();
            if (webView != null) {
                webView.onPause();
            }
        } catch (Exception e) {
            LogUtil.e("IndexPersonalFragment-->" + e.toString());
        }
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        if (webView != null) {
            // The ButterKnife binder never touches the web view, so its resources are released
            // explicitly here.
            webView.destroy();
        }
    }

    @Override
    public void onDetach () {
        super.onDetach();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick (View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, which nulls the annotated fields while webView keeps its
        // reference.
        ButterKnife.unbind(this);
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout () {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView () {
        return webView;
    }

    @Override
    public ProgressBar getProgressBar () {
        return progressBarWeb;
    }

    @Override
    public Button getReloadButton () {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getErrorReloadLayout () {
        return linearErrorReload;
    }

    @Override
    public void initPresenter () {
        presenter = new IndexEditorPresenterImpl(this);
    }
}
