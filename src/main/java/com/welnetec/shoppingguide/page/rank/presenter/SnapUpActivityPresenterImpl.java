/*
 * Builds the ranking page's tabs: it fetches the ranking categories, makes one list fragment per
 * category, and binds the fragments and their names to the view's pager and tab layout. The
 * request runs on an IO thread and its result is handled on the main thread. On failure the error
 * is only logged, and the pager keeps whatever adapter it had before.
 */
package com.welnetec.shoppingguide.page.rank.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.welnetec.shoppingguide.page.rank.SnapUpActivityView;
import com.welnetec.shoppingguide.page.rank.SnapUpListFragment;
import com.welnetec.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 榜单页 presenter 实现
 */
public class SnapUpActivityPresenterImpl implements SnapUpActivityPresenter {
    private SnapUpActivityView view;

    public SnapUpActivityPresenterImpl(SnapUpActivityView view) {
        this.view = view;
    }

    @Override
    public void init() {//加载榜单分类，每个分类一页
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParamUtil.encode("rank/categories"));
        // buildParamMap takes the host activity along with the route field.
        ApiClient.create(ApiClient.BASE_URL)
                .getRankCategories(RequestParamUtil.buildParamMap(map, view.getBaseActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<ResponseCategoryPro.DataBean>>>() {
                    @Override
                    public void call(ApiResponse<List<ResponseCategoryPro.DataBean>> response) {
                        // Final because the adapter below reads this list for its item and count.
                        final List<Fragment> fragments = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        for (ResponseCategoryPro.DataBean category : response.getData()) {
                            titles.add(category.getName());
                            // Each category's cid must be a decimal integer string, since it is
                            // parsed with Integer.parseInt before being passed to the fragment.
                            fragments.add(SnapUpListFragment.newInstance(Integer.parseInt(category.getCid())));
                        }
                        // The adapter uses the activity's fragment manager and returns the
                        // fragments made above by position, so page i is category i.
                        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getBaseActivity().getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return fragments.get(position);
                            }

                            @Override
                            public int getCount() {
                                return fragments.size();
                            }
                        });
                        // titles is filled in the same loop as fragments, so each tab label
                        // matches its page.
                        view.getTabLayout().setViewPager(view.getViewPager(), titles);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Nothing is shown to the user; the page stays without tabs.
                        LogUtil.e("SnapUpActivity--error-->" + throwable.getMessage());
                    }
                });
    }
}
