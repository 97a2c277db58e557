/*
 * Shows the home page's pick list as a two-column grid, with pull-to-refresh and an error and
 * reload panel, and hands data loading to HomePickPresenterImpl. initView reads the page name
 * argument, configures the grid and then calls lazyLoad, which requests data only once the page is
 * visible and its view exists. Pull-to-refresh reloads this list and also asks IndexHomeFragment
 * and the hosting IndexActivity to refresh. The floating button widgets come from
 * IndexHomeFragment's static getters. Visibility changes start and end page tracking under a fixed
 * home-page name.
 */
package com.welnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.index.home.presenter.HomePickPresenter;
import com.welnetec.shoppingguide.page.index.home.presenter.HomePickPresenterImpl;
import com.welnetec.shoppingguide.ui.fragment.base.BaseFragment;
import com.welnetec.shoppingguide.util.PageStatUtil;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.welnetec.shoppingguide.util.recycler.HomeSpaceItemDecoration;
import com.xckj.stat.sdk.page.PageTracker;

public class HomePickFragment extends BaseFragment
        implements OnRefreshListener, ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, IndexHomeListViews {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    private HomePickPresenter presenter;

    private GridLayoutManager layoutManager;//列表布局管理器

    /**
     * Read from the arguments in initView, and used only by recordPage in onVisible.
     */
    private String pageName;

    /**
     * isOtherBuyTimerStart and isShowTop are set in lazyLoad, onVisible and onInvisible, and are
     * printed by the lifecycle log lines.
     */
    private boolean isOtherBuyTimerStart = false;
    private boolean isShowTop = false;
    //是否请求过数据
    private boolean isDataRequested = false;

    /**
     * 创建并获得该页实例
     */
    public static HomePickFragment newInstance(String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", pageName);
        HomePickFragment fragment = new HomePickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
    }

    @Override
    protected void onInvisible() {
        LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
        super.onInvisible();
        // Cleared after super.onInvisible; lazyLoad or onVisible sets it again.
        isShowTop = false;

        // Also requires hostActivity, because its application context is passed to the statistics
        // call.
        if (isPageStarted && hostActivity != null) {
            PageTracker.onPageEnd();
            StatService.onPageEnd(hostActivity.getApplicationContext(), "首页");
        }
    }

    @Override
    protected void lazyLoad() {
        if (!isVisible || !isViewCreated) {
            return;
        }
        presenter.updatePosition(1);
        // The flags are set before the branch below, so they become true both on the first load
        // and on a return visit.
        isOtherBuyTimerStart = true;
        isDataRequested = true;
        isShowTop = true;
        // With no adapter yet, the data is requested. Otherwise the 1 set above is replaced by the
        // first visible grid position.
        if (null == recyclerNewsArrival.getAdapter())
            presenter.requestData();
        else
            presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
    }

    @Override
    protected void initView() {
        // getArguments is not null-checked, so the fragment must be created through newInstance.
        pageName = getArguments().getString("page_name");
        recyclerNewsArrival.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new HomeSpaceItemDecoration(getActivity().getApplicationContext(), 5));
        // isViewCreated must be set before lazyLoad so that its guard passes. The refresh listener
        // is attached only after that first load attempt.
        isViewCreated = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new HomePickPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexHomeFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexHomeFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexHomeFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexHomeFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexHomeFragment.getLinearFloatToTop();
    }

    @Override
    public View getCutLineView() {
        return IndexHomeFragment.getCutLineView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int value) {

    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onPageSelected(int value) {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
        // All tracking is skipped when no host activity is attached. The tracker name is fixed,
        // while the recorded page uses pageName.
        if (hostActivity != null) {
            isShowTop = true;
            PageTracker.onPageStart("首页列表_精选");
            StatService.onPageStart(hostActivity.getApplicationContext(), "首页");
            PageStatUtil.recordPage(getContext(), pageName);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A refresh reaches several places in order: IndexHomeFragment's static data, this list
        // through the presenter, then the host's navigation and home data.
        IndexHomeFragment.refreshData();
        presenter.requestData();
        // The cast requires the fragment to be hosted by IndexActivity; any other host throws
        // ClassCastException here.
        IndexActivity activity = (IndexActivity) getActivity();
        activity.refreshNavigation();
        activity.refreshHomeData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
    }

}
