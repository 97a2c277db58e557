/*
 * Shows a two-pane category screen: a vertical tab list of top-level categories on the left and a
 * vertical pager of matching second-level sections on the right. Once the view exists and the
 * fragment is visible, lazyLoad fills the search box with a hot word. If the pager has no adapter
 * yet, loadCategories fetches categories off the main thread and turns each top-level entry into
 * one tab and one page in the same order, so tab index and page index match. Tab and page
 * listeners keep the two selections in step, failures show a reload panel, and onDestroyView
 * cancels the pending request and clears the bound views.
 */
package com.welnetec.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.page.index.category.util.CategoryDimenUtil;
import com.welnetec.shoppingguide.page.index.category.util.CategoryStringUtil;
import com.welnetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.welnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.welnetec.shoppingguide.page.index.category1.adapter.CategoryLevel1TabAdapter;
import com.welnetec.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.welnetec.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.welnetec.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.welnetec.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout.TabItem;
import com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.welnetec.shoppingguide.page.index.home.presenter.IndexHomeData;
import com.welnetec.shoppingguide.page.search.GoodsSearchProActivity;
import com.welnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.welnetec.shoppingguide.util.common.DensityUtil;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.core.StatAgent;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 超级分类页面：左侧为一级分类的竖向tab，右侧为竖向viewpager显示对应的二级分类区域
 */

public class IndexCategoryPro1Fg extends BaseChildFragment implements View.OnClickListener, OnRefreshListener {
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;//搜索框的背景
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;//搜索关键词文本


    /**
     * 一级分类tab
     */
    VerticalTabLayout tabLayout;
    /**
     * 更多子类区域
     */
    VerticalViewPager viewPager;

    /**
     * Cached in createContentView and used for the tab adapter, the page margin color and
     * launching search.
     */
    FragmentActivity activity;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Replaced by a new, empty adapter on every loadCategories call, before the response arrives.
     */
    CategoryLevel2FgAdapter categoryAdapter;
    private Subscription categorySubscription;//分类请求，视图销毁时取消

    /**
     * The arguments are an empty bundle; nothing reads them in this class.
     */
    public static IndexCategoryPro1Fg newInstance() {
        Bundle bundle = new Bundle();
        IndexCategoryPro1Fg fg = new IndexCategoryPro1Fg();
        fg.setArguments(bundle);
        return fg;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 显示热搜词
     */
    Goods_Search_Hot_New hotSearchWord;//热搜词

    /**
     * Picks the hot word from the shared IndexHomeData.hotSearchList. The loop keeps the last
     * entry whose assign is 1, so for assigns [0, 1, 1] the third entry wins. With no such entry
     * it keeps a fresh object, and an empty name falls back to the placeholder text. The choice is
     * stored in hotSearchWord for the search click handler.
     */
    private void showHotSearchWord() {
        // Does nothing when the search text view is not bound.
        if (tvSearch != null) {
            List<Goods_Search_Hot_New> hotSearchList = IndexHomeData.hotSearchList;
            LogUtil.d("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchList.size());
            hotSearchWord = new Goods_Search_Hot_New();
            for (Goods_Search_Hot_New n : hotSearchList) {
                if (n.getAssign() == 1) {
                    hotSearchWord = n;
                }
            }
            String netWord = hotSearchWord.getName();
            if (!TextUtils.isEmpty(netWord)) {
                tvSearch.setText(netWord);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }


    /**
     * 一级分类tab列表的选中监听与viewpager翻页监听，两者位置同步
     */

    private void initTabListeners() {
        // Tab selection drives the pager and page changes drive the tab, so tapping and swiping
        // leave both on the same index. This relies on showTabs and updateCategoryAdapter
        // receiving lists built in the same order.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabItem tabItem, int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabItem tabItem, int position) {

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab highlight when the user swipes between pages.
                tabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Resets the screen to the loading state, installs an empty adapter, then requests the
     * aggregated category data and fills tabs and pages from the response.
     */
    private void loadCategories() {//加载分类内容
        linearLoading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content area laid out while it is hidden.
        linearCategoryBase.setVisibility(View.INVISIBLE);


        List<CategoryLevel2Base> emptyList = new ArrayList<>();
        // Setting this adapter before the request also marks the view as loaded for lazyLoad,
        // which only calls here while getAdapter() is null. After that, a reload comes only from
        // the reload button or onRefresh.
        categoryAdapter = new CategoryLevel2FgAdapter(getChildFragmentManager(), emptyList);
        viewPager.setAdapter(categoryAdapter);
        // Leaves an 80 dp gap between vertical pages and paints it white.
        viewPager.setPageMargin(DensityUtil.dp2px(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_white)));


        linearErrorReload.setVisibility(View.GONE);

        Map<String, Object> allClassMapTb = new HashMap<>();
        // r selects "home/agg-class" and type is "0". Each value is encoded, and buildParamMap
        // then completes the map using the activity.
        allClassMapTb.put("r", RequestParamUtil.encode("home/agg-class"));
        allClassMapTb.put("type", RequestParamUtil.encode("0"));
        // Work runs on the IO scheduler and results are observed on the main thread, so the
        // callbacks can touch views. The subscription is kept so onDestroyView can cancel it.
        categorySubscription = ApiClient.create(ApiClient.BASE_URL)
                .getCategoryPro(RequestParamUtil.buildParamMap(allClassMapTb, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {

                    @Override
                    public void call(ResponseCategoryPro backData) {
                        LogUtil.d("IndexCategoryProFragment--call---->" + (backData != null ? backData.getStatus() : null));
                        if (backData != null) {

                            List<ResponseCategoryPro.DataBean> dataList = backData.getData();
                            List<CategoryLevel1> tempTitleList = new ArrayList<>();
                            List<CategoryLevel2Base> tempCateGoryLists = new ArrayList<>();

                            // Each top-level entry yields exactly one tab and one page, both at
                            // index position.
                            for (int position = 0; position < dataList.size(); position++) {//遍历一级分类
                                ResponseCategoryPro.DataBean dataBean = dataList.get(position);
                                //设置tabs
                                CategoryLevel1 tabData = new CategoryLevel1();
                                tabData.setC_id(dataBean.getCid());
                                tabData.setTitle(dataBean.getName());
                                tempTitleList.add(tabData);

                                //下面是二级区域各类型条目的具体数据
                                String categoryName = dataBean.getName();
                                CategoryLevel2Base baseCategory = new CategoryLevel2Base();

                                List<CategoryLevel2> level2List = new ArrayList<>();

                                // Page items come in this order: a title item (type 4) when the
                                // name is non-empty, a picture item (type 2) when the banner is
                                // non-empty, then one type 1 item per sub class. A named entry
                                // with no banner and three sub classes gives types [4, 1, 1, 1].
                                // Every item stores parentPosition and the parent cid.
                                if (!CategoryStringUtil.isEmpty(categoryName)) {
                                    // The page's cid and name are only set when the name is
                                    // non-empty.
                                    baseCategory.setC_id(dataBean.getCid());
                                    baseCategory.setC_name(categoryName);
                                    //条目类型 4：类型标题
                                    CategoryLevel2 level2 = new CategoryLevel2();
                                    level2.setParentPosition(position);
                                    level2.setC_id(dataBean.getCid());
                                    level2.setItem_type(4);
                                    level2.setTitle(dataBean.getName());
                                    level2.setJump_type(dataBean.getJump_type());
                                    level2.setJump_value(dataBean.getJump_value());
                                    level2List.add(level2);
                                }

                                String categoryPic = dataBean.getBanner();
                                if (!CategoryStringUtil.isEmpty(categoryPic)) {
                                    //条目类型 2：图片
                                    CategoryLevel2 level2 = new CategoryLevel2();
                                    level2.setParentPosition(position);
                                    level2.setC_id(dataBean.getCid());
                                    level2.setItem_type(2);
                                    level2.setTitle(dataBean.getName());
                                    level2.setPic(categoryPic);
                                    level2.setJump_type(dataBean.getJump_type());
                                    level2.setJump_value(dataBean.getJump_value());
                                    level2List.add(level2);
                                }

                                for (ResponseCategoryPro.DataBean.SubClassBean subClassBean : dataBean.getSub_class()) {//2级子类型
                                    //条目类型 1：2级子类型
                                    CategoryLevel2 level2 = new CategoryLevel2();
                                    level2.setParentPosition(position);
                                    level2.setC_id(dataBean.getCid());
                                    level2.setItem_type(1);
                                    // Title, icon and jump target come from the sub class, while
                                    // C_id stays the parent's.
                                    level2.setTitle(subClassBean.getName());
                                    level2.setPic(subClassBean.getIcon());
                                    level2.setJump_type(subClassBean.getJump_type());
                                    level2.setJump_value(subClassBean.getJump_value());
                                    level2List.add(level2);
                                }
                                baseCategory.setCategoryLevel2(level2List);
                                tempCateGoryLists.add(baseCategory);//保存完整数据条目
                            }
                            // Views switch to the content state before the tabs and pages are
                            // filled.
                            linearLoading.setVisibility(View.GONE);
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            showTabs(tempTitleList);
                            updateCategoryAdapter(tempCateGoryLists);
                        } else {
                            // A null response is handled the same way as a request error.
                            showErrorState();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        showErrorState();
                        LogUtil.d("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                        LogUtil.e("IndexCategoryProFragment_call---HTTP_ERROR->" + e.toString());
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The null check skips the update once ButterKnife.unbind has cleared the fields. Each failure
     * sets a new click listener on the reload button, replacing the previous one. Tapping it runs
     * loadCategories again, which also replaces the adapter.
     */
    private void showErrorState() {
        /**
         * 处理加载失败：显示错误视图和重新加载按钮
         */

        if (linearErrorReload != null) {
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新加载数据
                    loadCategories();
                }
            });
        }
    }

    //第一级，一级分类
    public void showTabs(List<CategoryLevel1> data) {
        // Each tab is 45 dp high, and every call replaces the tab adapter with a new one.
        tabLayout.setTabHeight(CategoryDimenUtil.dp2px(45.0F));
        CategoryLevel1TabAdapter itemAdapter = new CategoryLevel1TabAdapter(activity, data);
        tabLayout.setTabAdapter(itemAdapter);
    }

    /**
     * Returns true for every key code except BACK.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return (keyCode != KeyEvent.KEYCODE_BACK);
    }

    /**
     * 更新二级分类viewpager的数据
     */
    public void updateCategoryAdapter(List<CategoryLevel2Base> categoryLevel2Data) {
        // The adapter is null only before the first loadCategories call.
        if (categoryAdapter != null) {
            categoryAdapter.setData(categoryLevel2Data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void lazyLoad() {
        // isVisible and isViewCreated come from the base fragment. createContentView sets
        // isViewCreated and then calls here directly.
        if (isVisible && isViewCreated) {
            //开始加载吧！！！
            showHotSearchWord();
            try {
                // The adapter check keeps repeat visits from reloading. An exception from this
                // check or from loadCategories is logged, not thrown.
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                LogUtil.e("IndexFragments-error-->" + e.toString());
            }

        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Both statistics services start timing this page each time it becomes visible, under the
        // same page name that onInvisible ends.
        StatService.onPageStart(getActivity().getApplicationContext(), "超级分类");
        StatAgent.onPageStart(getClass().getSimpleName() + "超级分类");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Guarded by the base class flag. An exception from either statistics call, for example
        // when the fragment has no activity, is logged instead of propagated.
        if (isPageStarted) {
            try {
                StatService.onPageEnd(getActivity().getApplicationContext(), "超级分类");
                StatAgent.onPageEnd();
            } catch (Exception e) {
                LogUtil.e("IndexFragments-error-->" + e.toString());
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Sets the search click handler and the tab and pager sync listeners. initTabListeners
     * dereferences tabLayout and viewPager, so they must be assigned before this runs.
     */
    @Override
    protected void initListeners() {

        /**
         * 搜索本地字段 传递数据
         */
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GoodsSearchProActivity.class);
                Bundle bundle = new Bundle();
                // The current hot word is passed as a serializable extra under
                // "intent_search_data_from". Without a non-empty name, a default word "搜索" with
                // type 0 and assign 1 is built and kept in the field, so later clicks reuse it.
                if (hotSearchWord != null && hotSearchWord.getName() != null && !hotSearchWord.getName().equals("")) {
                    bundle.putSerializable("intent_search_data_from", hotSearchWord);
                } else {//没有热搜词时使用默认搜索词
                    hotSearchWord = new Goods_Search_Hot_New();
                    hotSearchWord.setDescribe("搜索");
                    hotSearchWord.setName("搜索");
                    hotSearchWord.setType(0);
                    hotSearchWord.setAssign(1);
                    bundle.putSerializable("intent_search_data_from", hotSearchWord);
                }

                intent.putExtras(bundle);
                LogUtil.d("IndexTodayFgPresenter_intentSearchPage-intent--getDescribe->" + hotSearchWord.getDescribe());
                LogUtil.d("IndexTodayFgPresenter_intentSearchPage-intent--getName->" + hotSearchWord.getName());
                activity.startActivity(intent);
            }
        });
        initTabListeners();
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tabLayout and viewPager are looked up directly in the inflated view instead of through
        // @Bind.
        rootView = inflater.inflate(R.layout.fragment_index_category_pro1, container, false);
        tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.tab_layout_category_level1);//一级分类，竖向tab
        viewPager = (VerticalViewPager) rootView.findViewById(R.id.vertical_viewpager_category_level1);//更多筛选条件，竖向viewpager
        activity = getActivity();
        // Marks the view as ready before lazyLoad, so its check can pass on this first call.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the response callbacks from touching views after they are unbound.
        // unbind then sets the bound fields to null.
        if (categorySubscription != null) {
            categorySubscription.unsubscribe();
        }
        ButterKnife.unbind(this);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads everything, starting with a new empty adapter.
        loadCategories();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
