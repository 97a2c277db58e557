/*
 * Fragment that acts as the IndexDdqView for an IndexDdqPresenterImpl, handing it its views
 * through getters. ButterKnife binds eight fields, and createContentView looks up the
 * floating-button views, the coordinator and the app bar by hand. initListeners starts tracking
 * the app bar offset, marks the fragment prepared and calls lazyLoad. lazyLoad asks the presenter
 * for data only once the fragment is both visible and prepared, so the presenter must already
 * exist by then. Page start and end are reported to the statistics services as visibility changes.
 */
package com.welnetec.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.welnetec.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.welnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.welnetec.shoppingguide.ui.widget.HackyViewPager;
import com.welnetec.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.welnetec.shoppingguide.util.PageStatUtil;
import com.xckj.stat.sdk.page.PageStat;

public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqView {
    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    private TextView currentNumText;//当前浏览第几个商品
    private TextView totalNumText;//商品总个数
    private LinearLayout floatBtnNumLayout;//悬浮按钮数字部分 【当前浏览数/总数】
    private LinearLayout toTopLayout;//悬浮按钮-回到顶部
    private RelativeLayout floatBtnLayout;//悬浮按钮部分
    public CoordinatorLayout coordinatorLayout;//父控件coordinatorLayout
    public AppBarLayout appBarLayout;
    /**
     * Holds the last verticalOffset reported by the listener that initListeners registers, and
     * stays 0 until the first report.
     */
    public int scrollOffset = 0;//AppBarLayout竖直方向的偏移量
    private IndexDdqPresenter presenter;

    public RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    /**
     * The event is ignored, and only KEYCODE_BACK gives false; for example, KEYCODE_MENU gives
     * true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * The tag is stored in the arguments bundle under the key "tag".
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This getter and the other getters for bound fields return null before ButterKnife binds the
     * fragment and again after onDestroyView unbinds it.
     */
    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its view, and lazyLoad calls presenter.loadData,
        // so this has to run first.
        presenter = new IndexDdqPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // 可见且视图已就绪时，若还没有适配器则加载数据
        if (isVisible && isPrepared) {
            // Any exception thrown during the check or the load is caught and logged here, so it
            // does not propagate.
            try {
                if (viewpager.getAdapter() == null && viewpager != null) {
                    presenter.loadData();
                }
            } catch (Exception e) {
                LogUtil.log("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The start is sent to StatService and PageStat and is also recorded through PageStatUtil.
        StatService.onPageStart(getActivity(), "咚咚抢");
        PageStat.onPageStart(this.getClass().getSimpleName() + "_" + "咚咚抢");
        PageStatUtil.recordPage(getContext(), "咚咚抢");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // End events go out only while the inherited isPageStarted flag is true.
        if (this.isPageStarted) {
            StatService.onPageEnd(getActivity(), "咚咚抢");
            PageStat.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initListeners() {
        // appBarLayout is set in createContentView, which therefore has to run before this method.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrollOffset = verticalOffset;
            }
        });
        // isPrepared is set before calling lazyLoad so that its check can pass; if the fragment is
        // not visible yet, loading waits for a later lazyLoad.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot set to false and stored in the inherited
        // rootView field.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);

        // These views are not ButterKnife fields, so they are looked up here and are not cleared
        // by unbind.
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The generated binder runs here and nulls every @Bind field.
        ButterKnife.unbind(this);
    }

    @Override
    public RelativeLayout getTabBacLayout() {
        return relativeTabBac;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public Activity getHostActivity() {
        // Returns the inherited activity field rather than calling getActivity().
        return activity;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Despite the method's name, this returns the child fragment manager, so any fragments
        // added through it are nested inside this fragment.
        return getChildFragmentManager();
    }

    @Override
    public RecyclerIndicatorView getRecIndicator() {
        return recIndicator;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }
}
