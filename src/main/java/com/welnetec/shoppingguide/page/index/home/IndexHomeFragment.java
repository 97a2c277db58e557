/*
 * Shows the home page as a tabbed pager of category pages, together with a title bar, a category
 * pop-up grid, a floating position/back-to-top button and a floating ad. createContentView finds
 * the pager, pop-up and floating-button views and stores them in static fields. ButterKnife then
 * binds the annotated fields, and initView wires the tab strip, the presenter and the click
 * handlers. Because the views and the presenter are static, the static methods refreshData,
 * showPushedPage and handleBackKey can work without an instance, but they always act on the views
 * of the latest createContentView call. The pop-up is opened and closed only through
 * toggleTodayPop, which keeps popState in step.
 */
package com.welnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.cache.push.PushCidCache;
import com.welnetec.shoppingguide.model.db.Today_Classify;
import com.welnetec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.index.home.presenter.IndexHomeData;
import com.welnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.welnetec.shoppingguide.ui.widget.DragFloatView;
import com.welnetec.shoppingguide.ui.widget.HackyViewPager;
import com.welnetec.shoppingguide.ui.widget.MyGridView;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.welnetec.shoppingguide.util.common.DensityUtil;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.welnetec.shoppingguide.util.PageStatUtil;
import com.xckj.stat.sdk.b.i;

import java.util.List;

/**
 * 今日上新fragment
 */
public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeFragmentViews {
    /**
     * Set by showPushedPage only when a push-driven page switch happens, and cleared in
     * onDestroyView.
     */
    public static boolean todayPopShown = false;
    private CustomTabLayout tabLayout;
    //--------------------------tag点击后的动画-------------------------------
    private static Animation deployAnimation;
    private static Animation popAnimation;
    private static Animation dismissAnimation;
    /**
     * toggleTodayPop sets this to 1 on open and to 0 on close. The close happens at once, before
     * the dismiss animation ends.
     */
    private static int popState;//pop状态：0关闭，1打开

    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvTitleSearchDesc;
    @Bind(R.id.linear_title_foot)
    LinearLayout linearTitleFoot;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    public static HackyViewPager viewPager;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.linear_tab_pick)
    LinearLayout linear_tab_pick;
    @Bind(R.id.tv_tab_pick)
    TextView tv_tab_pick;

    private static LinearLayout layoutTodayPop;
    private static ImageView imgTodayDeploy;
    private static MyGridView gridTodayDeploy;
    private static View viewCutLine;
    private static TextView tvTodayChoseType;
    private static View viewPopClose;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewBase;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatContent;

    //浮动视图
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatToTop;
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearTitleTodayNew;

    /**
     * Created in initPresenter with this fragment as its view interface, and shared by all static
     * helpers.
     */
    private static IndexHomeData presenter;
    private OnVisibilityChangeListener visibilityListener;
    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;

    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(boolean isVisible);
    }

    public static View getCutLineView() {
        return viewCutLine;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatToTop() {
        return linearFloatToTop;
    }

    /**
     * Works only after initPresenter has run, because presenter starts as null.
     */
    public static void refreshData() {
        presenter.refreshData();
    }

    /**
     * 展示推送进来的页面
     */
    public static void showPushedPage() {
        // This is true only when the pop-up layout has been found and the activity marked the
        // launch as coming from a push.
        todayPopShown = (layoutTodayPop != null && IndexActivity.isFromPush);
        if (todayPopShown) {
            toggleTodayPop(false);
            List<Today_Classify> todayClassifyList = IndexHomeData.todayClassifyList;
            LogUtil.log("push-todayClassifyList-->" + todayClassifyList.size());
            // Defaults to page 0 when the list is empty or no cid matches. The loop does not
            // break, so the last matching entry wins. For cids 3, 7, 9 and a pushed cid of "7",
            // btnIndex becomes 1.
            int btnIndex = 0;
            if (todayClassifyList != null && todayClassifyList.size() > 0) {
                String pushCid = PushCidCache.getPushCid();
                for (int i = 0; i < todayClassifyList.size(); i++) {
                    // The cid is turned into a string so it can be compared with the cached push
                    // cid.
                    String cid = "" + todayClassifyList.get(i).getCid();
                    if (cid.equals(pushCid)) {
                        btnIndex = i;
                    }
                }
            }
            LogUtil.log("push-currentPage-->" + btnIndex);

            // Clearing the flag makes the push switch happen once, and later calls then skip it.
            IndexActivity.isFromPush = false;
            viewPager.setCurrentItem(btnIndex, true);
        }
    }

    /**
     * 直接切换到相应的brandindex
     *
     * @param brandIndex
     */
    private void switchPage(int brandIndex) {
        toggleTodayPop(false);
        viewPager.setCurrentItem(brandIndex, true);
    }

    /**
     * @param keyCode
     * @param event
     * @return 是否处理了Back事件
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean handledBackKey = true;
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                if (layoutTodayPop.isShown()) {
                    toggleTodayPop(false);
                } else {
                    handledBackKey = false;
                }
                break;

            default:
                break;
        }
        return handledBackKey;
    }

    /**
     * The grid position is used directly as the pager page index, so the adapter's item order must
     * match the pager's page order.
     */
    private void initTodayPopGrid() {
        presenter.setPopGridAdapter();
        //设置点击监听
        gridTodayDeploy.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                switchPage(position);
                // Hides the floating button after a direct category jump.
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 打开搜索
     */
    private void openSearch() {
        // Closes the pop-up before leaving, so it is not left open on return.
        i.a(activity, "linear_click_index_to_search", "index_to_search");
        toggleTodayPop(false);
        presenter.openSearch();
    }

    /**
     * 打开足迹
     */
    private void openFootprint() {
        i.a(activity, "linear_click_index_to_foot", "index_to_foot");
        toggleTodayPop(false);
        Intent intent = new Intent(getContext(), BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Stores the tag in the arguments bundle. The tag is not read in this class.
     */
    public static IndexHomeFragment newInstance(String tag) {
        IndexHomeFragment fragment = new IndexHomeFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 打开或关闭pop
     *
     * @param isOpen
     */
    private static void toggleTodayPop(boolean isOpen) {
        if (isOpen) {
            deployAnimation.reset();
            deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(deployAnimation);
            layoutTodayPop.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gridTodayDeploy.startAnimation(popAnimation);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
            relativeFloatBtn.setVisibility(View.GONE);
        } else {
            // Closing only does anything while the pop-up is visible. The arrow rotates from 180
            // to 360, and the layout is hidden only in onAnimationEnd of the grid's dismiss
            // animation, so it stays visible until that animation finishes.
            if (layoutTodayPop.isShown()) {
                deployAnimation.reset();
                deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(deployAnimation);

                popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                gridTodayDeploy.startAnimation(popAnimation);
                dismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvTodayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Makes the background close view clickable again once the pop-up is fully
                        // gone.
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                popState = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public void initPresenter() {
        presenter = new IndexHomeData(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Records the page view each time the fragment becomes visible, and tells any registered
        // listener.
        i.b(getClass().getSimpleName() + "_首页");
        PageStatUtil.recordPage(getContext(), "首页");
        LogUtil.log("IndexTodayNewsFragment_onVisible--START-->tab_today");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        // The end call is made only when isPageStarted from the base class is set.
        if (isPageStarted) {
            i.d();
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public MyGridView getTodayDeployGrid() {
        return gridTodayDeploy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView must run first so the layout exists before ButterKnife looks up the
        // bound views in it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        LogUtil.log("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getTitleSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public ImageView getFloatContentImage() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public View getCutLineIndicator() {
        return viewCutLineIndicator;
    }

    /**
     * This relies on createContentView and the ButterKnife binding having already filled both the
     * static and the annotated fields. The tab strip is inflated into the tab frame before
     * presenter.initTabData, so getTabLayout returns it by then.
     */
    @Override
    protected void initView() {

        //tabLayout
        View smartTabView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false);
        tab.addView(smartTabView);
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(14.0f, 14.0f);
        // The negative offset is 28 dp in pixels, so the tab strip scrolls that far to the left of
        // its default position.
        int scrollOffset = -DensityUtil.dp2px(28.0);
        tabLayout.setScrollOffset(scrollOffset);
        presenter.initTabData();
        presenter.refreshData();
        presenter.initFloatButton();
        presenter.initFloatAd();

        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);

        //pop
        popState = 0;
        //popwindow背景点击关闭
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTodayPop(false);
            }
        });
        //pop布局点击关闭
        layoutTodayPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTodayPop(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Loading the animation here makes sure
                                                     // deployAnimation is not null when
                                                     // toggleTodayPop(true) resets it.
                                                     deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                                                     imgTodayDeploy.setAnimation(deployAnimation);
                                                     // popState picks the action, so repeated clicks
                                                     // alternate between opening and closing. The grid
                                                     // adapter is set again on each open.
                                                     if (popState == 0) {
                                                         initTodayPopGrid();
                                                         toggleTodayPop(true);
                                                     } else if (popState == 1) {
                                                         toggleTodayPop(false);
                                                         viewPager.setFocusable(false);
                                                     }
                                                 }
                                             }
        );

        //viewPager
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 belongs to the fixed pick tab outside the scrolling strip, so its text
                // color marks whether that page is selected.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.color_goods_detail_name_lab));
                } else {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.color_big_title));
                }
            }
        });
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start before switching to page 0.
                tabLayout.scrollTo(0, 0);
                switchPage(0);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // These views are found by id here and stored in static fields instead of using @Bind, so
        // the static methods can reach them. Each new view creation replaces the previous
        // references.
        rootView = inflater.inflate(R.layout.fragment_index_home, container, false);
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        layoutTodayPop = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeploy = (MyGridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);

        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public Fragment asSupportFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields. The static view fields keep pointing at this destroyed
        // layout until the next createContentView.
        ButterKnife.unbind(this);
        // Overwrites the cached push cid with "-1" and resets todayPopShown, so the state of this
        // push does not carry into the next view.
        PushCidCache.setPushCid("-1");
        todayPopShown = false;
        LogUtil.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public void onClick(View v) {
        // Only the search bar and footprint views register this listener in initView. Other ids
        // are ignored.
        switch (v.getId()) {
            case R.id.linear_title_search_bac:
                openSearch();
                break;
            case R.id.linear_title_foot:
                openFootprint();
                break;
        }

    }
}
