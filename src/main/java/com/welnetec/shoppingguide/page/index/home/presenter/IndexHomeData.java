/*
 * Loads and wires the home screen's shared parts. initTabData fetches categories and builds the
 * pager and tab strip. refreshData fetches hot words for the search bar, and initFloatAd fetches
 * settings to decide on the floating ad. The remaining methods wire the back-to-top button, the
 * category grid and the search launch. setPopGridAdapter reads todayClassifyList when it is
 * called, and the back-to-top click reads pages when it fires, so both depend on a finished
 * initTabData.
 */
package com.welnetec.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.model.db.Today_Classify;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.index.home.HomeCategoryFragment;
import com.welnetec.shoppingguide.page.index.home.HomePickFragment;
import com.welnetec.shoppingguide.page.index.home.IndexHomeFragment;
import com.welnetec.shoppingguide.page.index.home.IndexHomeFragmentViews;
import com.welnetec.shoppingguide.page.search.GoodsSearchProActivity;
import com.welnetec.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页数据：分类tab、热搜词、浮动按钮、浮动广告
 */
public class IndexHomeData {
    /**
     * Static so other classes can read it. showTabs replaces the list rather than clearing it, and
     * index 0 is the added pick entry, so index i matches pager page i.
     */
    public static List<Today_Classify> todayClassifyList = new ArrayList<>();
    /**
     * Static; each refreshData reply clears and refills the same list object.
     */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private IndexHomeFragmentViews view;
    /**
     * Page fragments in pager order; instantiateItem swaps in the instances the FragmentManager
     * actually shows.
     */
    private final List<Fragment> pages = new ArrayList<>();

    public IndexHomeData(IndexHomeFragmentViews view) {
        this.view = view;
    }

    /**
     * All three requests in this class go through this helper, which encodes the route and adds
     * the logged-in user.
     */
    private Map<String, String> params(String route) {
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParamUtil.encode(route));
        return RequestParamUtil.buildParamMap(map, view.getHostActivity());
    }

    public void initTabData() {
        // Any earlier error is hidden before the request, so a retry that succeeds leaves no error
        // layout behind.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        ApiClient.create(ApiClient.BASE_URL).getHomeClassify(params("home/classify"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<Today_Classify>>>() {
                    @Override
                    public void call(ApiResponse<List<Today_Classify>> response) {
                        showTabs(response.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogUtil.e("IndexHomeData_initTabData-->" + e.toString());
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        // The listener is set again on every failure; that is harmless, because a
                        // view keeps only one click listener.
                        view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initTabData();
                            }
                        });
                    }
                });
    }

    /**
     * 第0页精选，之后每个分类一页，列表位置与页码一致
     */
    private void showTabs(List<Today_Classify> data) {
        // The pick entry is built locally with only a name, so it has no cid.
        Today_Classify pick = new Today_Classify();
        pick.setName("精选");
        List<Today_Classify> list = new ArrayList<>();
        list.add(pick);
        // Example: categories [A, B] give todayClassifyList [pick, A, B], pages [pick page, A
        // page, B page] and titles [pick name, A, B].
        list.addAll(data);
        todayClassifyList = list;
        List<String> titles = new ArrayList<>();
        // Cleared before refilling, so a retried initTabData does not append a second set of
        // pages.
        pages.clear();
        pages.add(HomePickFragment.newInstance("首页精选"));
        titles.add(pick.getName());
        for (Today_Classify c : data) {
            // Each category page receives that category's name and cid.
            pages.add(HomeCategoryFragment.newInstance(c.getName(), c.getCid()));
            titles.add(c.getName());
        }
        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.asSupportFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getItem is asked only for pages the FragmentManager does not already hold; it
                // returns the fragment built in showTabs.
                return pages.get(position);
            }

            //重建后沿用的是FragmentManager恢复的页面，记下实际显示的那个
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment page = (Fragment) super.instantiateItem(container, position);
                // Without this, pages would point at fragments that were never attached after
                // re-creation, and the back-to-top handler would get no view from them.
                pages.set(position, page);
                return page;
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Titles are built in the same order as pages, so tab i opens page i.
        view.getTabLayout().setViewPager(view.getViewPager(), titles);
        view.getTabLayout().getTabView(0).setVisibility(View.GONE);//精选用左侧固定按钮
        // Runs last, once the adapter and tabs are in place.
        IndexHomeFragment.showPushedPage();
    }

    /**
     * 热搜词，assign为1的显示在搜索栏
     */
    public void refreshData() {
        ApiClient.create(ApiClient.BASE_URL).getSearchWords(params("search/hot-words"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
                    @Override
                    public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                        // clear and addAll keep the same static list object, so code holding a
                        // reference to it sees the new words.
                        hotSearchList.clear();
                        hotSearchList.addAll(response.getData());
                        Goods_Search_Hot_New word = hotWord();
                        // The search bar text changes only when some word has assign 1; otherwise
                        // the old text stays.
                        if (word != null) {
                            view.getTitleSearchDesc().setText(word.getName());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogUtil.e("IndexHomeData_refreshData-->" + e.toString());
                    }
                });
    }

    private Goods_Search_Hot_New hotWord() {
        // Scans the whole list and keeps overwriting, so the last word with assign 1 wins; the
        // result is null when no word has it. Example: assign values [1, 0, 1] return the third
        // word.
        Goods_Search_Hot_New word = null;
        for (Goods_Search_Hot_New n : hotSearchList) {
            if (n.getAssign() == 1) {
                word = n;
            }
        }
        return word;
    }

    /**
     * 回到顶部：当前页的列表滚到开头并隐藏按钮
     */
    public void initFloatButton() {
        IndexHomeFragment.getLinearFloatToTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the current page's view at click time; this works only after
                // initTabData has filled pages and the page has been created. The page's list is
                // found by the id swipe_target.
                View page = pages.get(view.getViewPager().getCurrentItem()).getView();
                ((RecyclerView) page.findViewById(R.id.swipe_target)).scrollToPosition(0);
                // Hides the whole floating button group after jumping to the top.
                IndexHomeFragment.getRelativeFloatBtn().setVisibility(View.GONE);
            }
        });
    }

    public void initFloatAd() {
        // The close listener is set before the request, so closing works whatever the reply is.
        view.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getDragFloatView().setVisibility(View.GONE);
            }
        });
        ApiClient.create(ApiClient.BASE_URL).getSettings(params("settings"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<Map<String, String>>>() {
                    @Override
                    public void call(ApiResponse<Map<String, String>> response) {
                        // The ad is shown only when float_ad equals the string "1"; any other
                        // value or a missing key leaves its visibility unchanged.
                        if ("1".equals(response.getData().get("float_ad"))) {
                            view.getDragFloatView().setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogUtil.e("IndexHomeData_initFloatAd-->" + e.toString());
                    }
                });
    }

    public void setPopGridAdapter() {
        List<String> names = new ArrayList<>();
        // Reads todayClassifyList at call time, so the first name is the pick entry, and the grid
        // is empty before initTabData has had a reply.
        for (Today_Classify c : todayClassifyList) {
            names.add(c.getName());
        }
        view.getTodayDeployGrid().setAdapter(new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, names));
    }

    public void openSearch() {
        Goods_Search_Hot_New word = hotWord();
        if (word == null) {//没有热搜词时使用默认搜索词
            // The fallback is built like a hot word with assign 1, so the extra passed below is
            // never null.
            word = new Goods_Search_Hot_New();
            word.setDescribe("搜索");
            word.setName("搜索");
            word.setAssign(1);
        }
        Intent intent = new Intent(view.getHostActivity(), GoodsSearchProActivity.class);
        // The word is passed as a Serializable extra, which requires Goods_Search_Hot_New to be
        // Serializable.
        intent.putExtra("intent_search_data_from", word);
        view.getHostActivity().startActivity(intent);
    }
}
