/*
 * Gives a ViewPager one CategoryLevel2Fragment per CategoryLevel2Base. setData swaps the list, and
 * because every page reports POSITION_NONE, all pages are rebuilt from the new data.
 */
package com.welnetec.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welnetec.shoppingguide.page.index.category1.CategoryLevel2Fragment;
import com.welnetec.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/**
 * 二级分类区域的竖向viewpager适配器：每个一级分类一页
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {
    private List<CategoryLevel2Base> data;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> data) {
        super(fm);
        this.data = data;
    }

    public void setData(List<CategoryLevel2Base> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryLevel2Fragment.newInstance(data.get(position));
    }

    //数据换了时重建各页，不沿用旧页
    @Override
    public int getItemPosition(Object object) {
        // With this value the adapter destroys and recreates every page on notifyDataSetChanged,
        // even pages whose data did not change.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The data must not be null; the count follows whatever list was last set.
        return data.size();
    }
}
