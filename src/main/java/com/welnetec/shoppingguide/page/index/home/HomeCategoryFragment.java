/*
 * Shows one home-page category as a two-column grid of goods, with pull-to-refresh, a sort bar and
 * error and loading panels, and hands the loading work to HomeCategoryPresenterImpl. The category
 * id and name arrive as fragment arguments, are copied into fields in createContentView, and the
 * id is exposed through getCategoryId. Loading is deferred: initView configures the list and then
 * calls lazyLoad, which does nothing until the page is visible and its view has been created. The
 * presenter is built with this fragment, and the IndexHomeContentViews getters give it the views,
 * some of which are widgets held statically by IndexHomeFragment.
 */
package com.welnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.home.presenter.HomeCategoryPresenter;
import com.welnetec.shoppingguide.page.index.home.presenter.HomeCategoryPresenterImpl;
import com.welnetec.shoppingguide.ui.fragment.base.BaseFragment;
import com.welnetec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.welnetec.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.welnetec.shoppingguide.util.PageStatUtil;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.welnetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.xckj.stat.sdk.page.PageTracker;

/**
 * 首页分类商品列表Fragment
 */
public class HomeCategoryFragment extends BaseFragment
        implements OnRefreshListener,
        OnItemClickListener, IndexHomeContentViews {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    private HomeCategoryPresenter presenter;

    private GridLayoutManager layoutManager;//列表布局管理器

    /**
     * Both default to empty so that logging and getCategoryId never see null when an argument is
     * missing or empty.
     */
    private String categoryId = "";//分类ID
    private String categoryName = "";//分类名称

    /**
     * 创建并获得该页实例
     */
    public static HomeCategoryFragment newInstance(String pageTag, int position) {
        // The tab position is stored as a decimal string, so position 3 gives the id "3".
        // Concatenation turns a null pageTag into the text "null".
        Bundle bundle = new Bundle();
        bundle.putString("category_id", "" + position);
        bundle.putString("category_name", "" + pageTag);
        HomeCategoryFragment fragment = new HomeCategoryFragment();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // A value is copied only when it is non-empty, so a missing or empty argument keeps the ""
        // default.
        String strCategoryID = getArguments().getString("category_id");
        if (!TextUtils.isEmpty(strCategoryID))
            categoryId = strCategoryID;
        String strCategoryName = getArguments().getString("category_name");
        if (!TextUtils.isEmpty(strCategoryName))
            categoryName = strCategoryName;
        LogUtil.log("IndexTodayCategoryFragment_initRootView--categoryID-->" + categoryId);
        LogUtil.log("IndexTodayCategoryFragment_initRootView--categoryName-->" + categoryName);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The page end is reported only when the base class recorded a start, which keeps start
        // and end calls paired.
        if (isPageStarted) {
            PageTracker.onPageEnd();
            StatService.onPageEnd(hostActivity.getApplicationContext(), categoryName);
        }
    }

    @Override
    protected void lazyLoad() {
        // Returns without doing any work until the page is visible and initView has set
        // isViewCreated.
        if (!isVisible || !isViewCreated)
            return;
        presenter.updatePosition(1);
        // A missing adapter marks the first pass, so views, listeners and the first request are
        // set up once. On later passes only the position is updated, from the first visible grid
        // item, which overrides the 1 set above.
        if (null == recyclerGoodsList.getAdapter()) {
            presenter.initViews();
            presenter.initListeners();
            presenter.requestGoodsList(70002);//首次加载
        } else
            presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
    }

    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        // The grid has two columns, and the item decoration is given a spacing of 5.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), SpaceItemDecoration.TYPE_GRID, 5));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The flag is set before lazyLoad so that its guard can pass. layoutManager must already
        // exist here, because lazyLoad may read it.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new HomeCategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    /**
     * The floating buttons and counters belong to IndexHomeFragment and come from its static
     * getters, so every category tab works on the same widgets.
     */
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
    public void onItemClick(int position) {

    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexHomeFragment.getLinearFloatToTop();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getCutLineView() {
        return IndexHomeFragment.getCutLineView();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Pages are named by the category name so that statistics tell the tabs apart. onInvisible
        // ends the same pages.
        PageTracker.onPageStart("首页列表_" + categoryName);
        StatService.onPageStart(hostActivity.getApplicationContext(), categoryName);
        PageStatUtil.recordPage(getContext(), categoryName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that the bound view fields are cleared once the view hierarchy is
        // gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        presenter.requestGoodsList(70001);//下拉刷新
    }
}
