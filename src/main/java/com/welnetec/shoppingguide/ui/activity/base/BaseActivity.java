/*
 * Base activity that sets the layout a subclass names, binds its views with ButterKnife, keeps the
 * launching intent in a field, then runs the subclass hooks in a fixed order: presenter, views,
 * data, events. The binding is released in onDestroy.
 */
package com.welnetec.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Activity基类：加载布局、绑定控件，再依次调用initPresenter、initView、initData、initEvent
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because it looks up views in the layout just set.
        ButterKnife.bind(this);
        intent = getIntent();
        // The presenter exists before initView runs, and initData runs only after the views are
        // set up.
        initPresenter();
        initView(savedInstanceState);
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Empty by default, so only subclasses that route clicks here need to override it.
     */
    @Override
    public void onClick(View v) {
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initEvent();
}
