package com.welnetec.shoppingguide.page.index.home.presenter;

import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.model.db.Today_Classify;
import com.welnetec.shoppingguide.page.index.home.IndexHomeFragmentViews;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据：分类tab、热搜词、浮动按钮、浮动广告
 */
public class IndexHomeData {
    public static List<Today_Classify> todayClassifyList = new ArrayList<>();
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private IndexHomeFragmentViews view;

    public IndexHomeData(IndexHomeFragmentViews view) {
        this.view = view;
    }

    public void initTabData() {
    }

    public void refreshData() {
    }

    public void initFloatButton() {
    }

    public void initFloatAd() {
    }

    public void setPopGridAdapter() {
    }

    public void openSearch() {
    }
}
