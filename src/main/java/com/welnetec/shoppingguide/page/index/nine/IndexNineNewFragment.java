/*
 * Shows a top navigation list, a tab strip and a pager, with loading and error-reload panels, and
 * acts as the view for a NineNewPresenter that fetches and fills the content. createContentView
 * inflates the layout and keeps the swipe, coordinator and app bar views, which initView then
 * relies on. initView adds the tab strip, wires refresh and an app bar offset listener, marks the
 * view as created and calls lazyLoad. Data is requested only while the pager still has no adapter,
 * and pull-to-refresh is on only while the app bar is fully expanded.
 */
package com.welnetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.nine.presenter.NineNewPresenter;
import com.welnetec.shoppingguide.page.index.nine.presenter.NineNewPresenterImpl;
import com.welnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.welnetec.shoppingguide.ui.widget.HackyViewPager;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.welnetec.shoppingguide.util.PageStatUtil;
import com.xckj.stat.sdk.core.StatAgent;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener,
        IndexNineView {

    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    /**
     * Created in initPresenter; lazyLoad and onRefresh use it without a null check, so
     * initPresenter must run before either of them.
     */
    NineNewPresenter presenter;
    /**
     * Assigned by hand in createContentView, not by ButterKnife, and public along with
     * coordinatorLayout and appBarLayout.
     */
    public SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    private CustomTabLayout tabLayout;
    //浮动按钮布局
    private RelativeLayout floatBtnLayout;
    //浮动按钮显示序号方式布局
    private LinearLayout floatBtnNumLayout;
    //浮动按钮跳回顶部方式布局
    private LinearLayout floatBtnToTopLayout;
    //浮动按钮当前序号
    private TextView tvFloatBtnNumCurrent;
    //浮动按钮总数
    private TextView tvFloatBtnNumTotal;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    //当前滑动的位置
    public int verticalOffset = 0;

    public LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    /**
     * Returns false only for KEYCODE_BACK; event is never read, so a volume key, for example,
     * returns true whatever its action.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * The tag is stored in the arguments bundle under "tag", so it survives when the system
     * recreates the fragment.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void initPresenter() {
        presenter = new NineNewPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set. isViewCreated is set only at the end of initView, so an earlier
        // call does nothing, and initView's own call makes the attempt again.
        if (isPrepared && isViewCreated) {
            try {
                // A pager that already has an adapter means content was loaded, so a repeat visit
                // does not request the data again.
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // The page name sent to StatAgent joins the class's simple name and a fixed label with an
        // underscore.
        StatAgent.onPageStart(getClass().getSimpleName() + "_" + "九块九");
        //自定义页面统计
        PageStatUtil.recordPage(getPageName(), "9块9");
    }

    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        // A resume is reported only when isResumed is set, so a lazy resume that arrives before
        // the fragment is actually resumed is not counted.
        if (isResumed) {
            StatAgent.onPageResume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    protected void initView() {
        // The tab layout is inflated with attachToRoot false and then added explicitly, so it gets
        // layout params from indicatorBase; the custom tab is then looked up inside it.
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine_new,
                indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled; the offset listener below turns it on and off from then on.
        swipeToLoadLayout.setRefreshEnabled(false);  // 设置关闭下拉刷新
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                IndexNineNewFragment.this.verticalOffset = verticalOffset;
                // The offset is 0 only when the app bar is fully expanded, so refresh is enabled
                // only at the top; an offset of -40, for example, disables it.
                if (IndexNineNewFragment.this.verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true); // 打开下拉刷新
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false); // 关闭下拉刷新
                }
            }
        });
        // Set last, once every view the presenter reads exists, so that the following lazyLoad can
        // make the first request.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These three views are looked up by hand; initView uses swipeToLoadLayout and
        // appBarLayout, so this method must run before initView.
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Returns the child manager, so fragments managed through this view are nested inside this
        // fragment rather than in the activity.
        return getChildFragmentManager();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the @Bind fields; swipeToLoadLayout, coordinatorLayout, appBarLayout and the
        // float button views keep their references.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Hands the refresh to the presenter; this can fire only while refresh is enabled, that
        // is, while the app bar is expanded.
        presenter.refresh();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }
}
