/*
 * Base for child pages. onCreateView runs the subclass hooks in order (presenter, content view,
 * binding, views, listeners, data) and then reports the current visibility. Visibility arrives
 * through setUserVisibleHint (ViewPager) or onHiddenChanged (show or hide). dispatchVisible turns
 * it into paired onVisible and onInvisible calls. It calls onLazyInit once on the first show and
 * onLazyResume on later shows, and it calls lazyLoad on every dispatch.
 */
package com.welnetec.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 首页六个子页面的基类：创建presenter、加载布局、绑定控件、按可见性调用各钩子
 */
public abstract class BaseChildFragment extends Fragment {
    /**
     * This field is static, so it holds the host of whichever instance attached last and is shared
     * by every subclass. hostActivity is the per-instance copy.
     */
    protected static Activity activity;
    protected Activity hostActivity;
    protected View rootView;

    //可见状态：不在ViewPager里的页面默认可见
    protected boolean isVisible = true;
    protected boolean isViewCreated;
    protected boolean isPrepared;
    protected boolean isPageStarted;
    protected boolean isResumed;
    protected boolean isLoaded;
    private boolean lazyInited;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        // createContentView has to assign rootView. ButterKnife binds against it on the next line,
        // and dispatchVisible does nothing but store the flag while it is null.
        createContentView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initView();
        initListeners();
        initData();
        isPrepared = true;
        // Replays visibility that arrived before the view existed, e.g. setUserVisibleHint(true)
        // called while rootView was still null.
        dispatchVisible(isVisible);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden);
    }

    /**
     * 可见性或视图就绪变化时调用显示/隐藏钩子，再尝试懒加载
     */
    private void dispatchVisible(boolean visible) {
        isVisible = visible;
        // Before the view exists, or after onDestroyView, only the flag is stored.
        if (rootView == null) {
            return;
        }
        if (visible && !isPageStarted) {
            onVisible();
            isPageStarted = true;
            // lazyInited is never reset. A view rebuilt after onDestroyView therefore gets
            // onLazyResume, not a second onLazyInit.
            if (lazyInited) {
                onLazyResume();
            } else {
                lazyInited = true;
                onLazyInit();
            }
        } else if (!visible && isPageStarted) {
            onInvisible();
            isPageStarted = false;
        }
        // Runs on every dispatch, even when visibility did not change, so a subclass's lazyLoad
        // has to cope with repeated calls.
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Resetting this lets the dispatch in the next onCreateView fire onVisible again.
        isPageStarted = false;
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    public void initPresenter() {
    }

    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void onLazyInit() {
    }

    protected void onLazyResume() {
    }

    protected void lazyLoad() {
    }
}
