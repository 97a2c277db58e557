package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.index.editor.IndexEditorSayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class EditorPageTest extends ShopTestBase {

    @Test
    public void loadsEditorPageRefreshesAndReloadsAfterError() {
        IndexActivity activity = startIndex(null);
        clickNavigation(activity, 4);
        View root = (View) activity.findViewById(R.id.index_editor_tv_title).getParent();
        WebView webView = (WebView) root.findViewById(R.id.swipe_target);
        ShadowWebView shadow = shadowOf(webView);
        // The page loads editor/say.html from the test server base URL.
        assertEquals(server.getUrl() + "editor/say.html", shadow.getLastLoadedUrl());
        // Robolectric never finishes a load by itself. Calling onPageFinished by hand is what must
        // hide the progress bar.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertTrue(!root.findViewById(R.id.progress_webview_editor_say).isShown());

        // 下拉刷新：重新加载并停止刷新
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) root.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        // The reload runs inside setRefreshing, so these checks need no idle().
        assertEquals(1, shadow.getReloadInvocations());
        assertTrue(!swipe.isRefreshing());

        // 页面出错：显示错误视图，按钮重新加载
        View error = root.findViewById(R.id.linear_error_reload);
        shadow.getWebViewClient().onReceivedError(webView, -2, "net error", shadow.getLastLoadedUrl());
        assertTrue(error.isShown());
        // Loading a blank page first makes the last check prove that the button loads say.html
        // again, not that the old URL was left over.
        webView.loadUrl("about:blank");
        root.findViewById(R.id.btn_error_reload).performClick();
        idle();
        assertTrue(!error.isShown());
        assertEquals(server.getUrl() + "editor/say.html", shadow.getLastLoadedUrl());
    }

    @Test
    public void eachWindowRefreshesAndDestroysItsOwnWebView() {
        ActivityController<IndexActivity> first = Robolectric.buildActivity(IndexActivity.class).setup();
        clickNavigation(first.get(), 4);
        IndexActivity second = startIndex(null);
        clickNavigation(second, 4);
        View firstPage = page(first.get(), IndexEditorSayFragment.class);
        ShadowWebView firstWeb = shadowOf((WebView) firstPage.findViewById(R.id.swipe_target));
        ShadowWebView secondWeb = shadowOf((WebView) page(second, IndexEditorSayFragment.class).findViewById(R.id.swipe_target));
        ((SwipeToLoadLayout) firstPage.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        assertEquals(1, firstWeb.getReloadInvocations());
        assertEquals(0, secondWeb.getReloadInvocations());
        // Destroying the first window must destroy only its own WebView and leave the second
        // window's WebView alive.
        first.pause().stop().destroy();
        assertTrue(firstWeb.wasDestroyCalled() && !secondWeb.wasDestroyCalled());
    }
}
