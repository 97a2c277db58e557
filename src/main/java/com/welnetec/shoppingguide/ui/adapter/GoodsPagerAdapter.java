/*
 * ViewPager adapter that builds a new vertical RecyclerView for each page, backed by a fresh
 * GoodsListAdapter holding that page's goods, and attaches the shared scroll listener if one was
 * given. A page is added to the container when created and removed when destroyed, with nothing
 * cached. A page that comes back into range is rebuilt, so its scroll position and checked ids
 * start over.
 */
package com.welnetec.shoppingguide.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welnetec.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * 每页一个商品列表的 ViewPager 适配器
 */
public class GoodsPagerAdapter extends PagerAdapter {
    private final List<List<NormGoodsBean>> pages;
    private final RecyclerView.OnScrollListener scrollListener;

    public GoodsPagerAdapter(List<List<NormGoodsBean>> pages, RecyclerView.OnScrollListener scrollListener) {
        this.pages = pages;
        this.scrollListener = scrollListener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The RecyclerView itself is the key returned by instantiateItem, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GoodsListAdapter adapter = new GoodsListAdapter();
        adapter.setData(pages.get(position));
        RecyclerView list = new RecyclerView(container.getContext());
        list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        list.setAdapter(adapter);
        // The same listener instance is added to every page's list.
        if (scrollListener != null) {
            list.addOnScrollListener(scrollListener);
        }
        container.addView(list);
        return list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
