/*
 * Feeds a list of first-level categories to the vertical tab layout, one tab per entry, each
 * labelled with its title. Badges, weights and custom heights are all left unset.
 */
package com.welnetec.shoppingguide.page.index.category1.adapter;

import android.content.Context;

import com.welnetec.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout.TabView;
import com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabAdapter;

import java.util.List;

/**
 * 一级分类竖向tab的适配器
 */
public class CategoryLevel1TabAdapter implements VerticalTabAdapter {
    private final List<CategoryLevel1> data;

    public CategoryLevel1TabAdapter(Context context, List<CategoryLevel1> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getWeight(int position) {
        return 0;
    }

    @Override
    public TabView.TabBadge getBadge(int position) {
        // A null badge means no badge; VerticalTabLayout.setTabAdapter does not read badges or
        // weights.
        return null;
    }

    @Override
    public TabView.TabInfo getTabInfo(int position) {
        // position must lie in 0 to getCount()-1, or the list lookup throws.
        return new TabView.TabInfo(data.get(position).getTitle());
    }

    @Override
    public int getTabHeight(int position) {
        // Returning 0 makes VerticalTabLayout.setTabAdapter fall back to its own tabHeight,
        // because it uses the adapter's height only when it is positive.
        return 0;
    }
}
