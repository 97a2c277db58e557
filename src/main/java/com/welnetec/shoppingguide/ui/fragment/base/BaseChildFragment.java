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
    protected static Activity activity;
    protected Activity mActivity;
    protected Activity hostActivity;
    protected View rootView;
    protected View mRootView;

    //可见状态：不在ViewPager里的页面默认可见
    protected boolean isVisibleToUser = true;
    protected boolean isUserVisible = true;
    protected boolean isVisible = true;
    protected boolean wasVisible;
    protected boolean isViewCreated;
    protected boolean isViewInited;
    protected boolean isPrepared;
    protected boolean isPageStarted;
    protected boolean hasShown;
    protected boolean isResumed;
    protected boolean isLoaded;
    private boolean lazyInited;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = mActivity = hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createPresenter();
        initPresenter();
        inflateContentView(inflater, container, savedInstanceState);
        initView(inflater, container, savedInstanceState);
        initViews(inflater, container, savedInstanceState);
        createContentView(inflater, container, savedInstanceState);
        inflateLayout(inflater, container, savedInstanceState);
        inflateViews(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = mRootView;
        }
        mRootView = rootView;
        ButterKnife.bind(this, rootView);
        initViews();
        initView();
        initListeners();
        setupListeners();
        initData();
        onInitData();
        isPrepared = true;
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
        isVisibleToUser = isUserVisible = isVisible = visible;
        if (rootView == null) {
            return;
        }
        if (visible && !wasVisible) {
            onVisible();
            onPageStart();
            isPageStarted = true;
            onFragmentShow();
            hasShown = true;
            if (lazyInited) {
                onLazyResume();
            } else {
                lazyInited = true;
                onLazyInit();
            }
            wasVisible = true;
        } else if (!visible && wasVisible) {
            onInvisible();
            onPageEnd();
            isPageStarted = false;
            onFragmentHide();
            hasShown = false;
            wasVisible = false;
        }
        onLazyLoad();
        lazyLoad();
        loadDataIfReady();
        loadDataIfNeeded();
        tryLoad();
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
        rootView = mRootView = null;
        wasVisible = false;
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    public void createPresenter() {
    }

    public void initPresenter() {
    }

    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void setupListeners() {
    }

    protected void initData() {
    }

    protected void onInitData() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void onPageStart() {
    }

    protected void onPageEnd() {
    }

    protected void onFragmentShow() {
    }

    protected void onFragmentHide() {
    }

    protected void onLazyInit() {
    }

    protected void onLazyResume() {
    }

    protected void onLazyLoad() {
    }

    protected void lazyLoad() {
    }

    protected void loadDataIfReady() {
    }

    protected void loadDataIfNeeded() {
    }

    protected void tryLoad() {
    }
}
