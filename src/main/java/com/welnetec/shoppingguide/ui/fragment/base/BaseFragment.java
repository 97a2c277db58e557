/*
 * Base for list and search pages. onCreateView runs the presenter, content view, binding, view and
 * listener hooks, marks the page initialized, and reports the stored visibility. Visibility from
 * setUserVisibleHint or onHiddenChanged goes through dispatchVisible, which pairs onVisible and
 * onInvisible calls. It calls lazyLoad only when visibility actually changes.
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
 * 列表页与搜索页的基类：创建presenter、加载布局、绑定控件、按可见性调用各钩子
 */
public abstract class BaseFragment extends Fragment {
    protected Activity hostActivity;
    protected View rootView;

    //可见状态：不在ViewPager里的页面默认可见
    protected boolean isVisible = true;
    protected boolean isViewCreated;
    protected boolean isInitialized;
    protected boolean isPageStarted;
    protected boolean statEnabled = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        createContentView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initView();
        initListeners();
        // Set before dispatching, so onVisible can already see the page as initialized.
        isInitialized = true;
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
     * 可见性或视图就绪变化时调用显示/隐藏钩子，可见性变了再尝试加载（视图就绪时由子类自己加载）
     */
    private void dispatchVisible(boolean visible) {
        // Compared before the overwrite. The call from onCreateView passes the stored value, so
        // changed is false there and no lazyLoad runs at view creation.
        boolean changed = visible != isVisible;
        isVisible = visible;
        if (rootView == null) {
            return;
        }
        // isPageStarted keeps onVisible and onInvisible strictly alternating, even if the same
        // visibility arrives twice.
        if (visible && !isPageStarted) {
            onVisible();
            isPageStarted = true;
        } else if (!visible && isPageStarted) {
            onInvisible();
            isPageStarted = false;
        }
        // For example, a hint going from true to false calls lazyLoad, but a repeat of false does
        // not.
        if (changed) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Resetting this lets a rebuilt view get onVisible again.
        isPageStarted = false;
    }

    public void initPresenter() {
    }

    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void lazyLoad() {
    }
}
