/*
 * Response model for the 9.9 page: two lists of named entries, each entry carrying a goods list.
 */
package com.welnetec.shoppingguide.page.index.nine.bean;

import com.welnetec.shoppingguide.model.NormGoodsBean;

import java.util.List;

/** 9块9页面：导航入口，分类及其商品 */
public class NineNewPageBean {
    private List<Entry> navigation;
    private List<Entry> categories;

    public List<Entry> getNavigation() {
        return navigation;
    }

    public List<Entry> getCategories() {
        return categories;
    }

    /**
     * Shared by both lists; for navigation entries the presenter reads only the name, and for
     * categories it reads the name and the goods.
     */
    public static class Entry {
        private String name;
        private List<NormGoodsBean> goods;

        public String getName() {
            return name;
        }

        public List<NormGoodsBean> getGoods() {
            return goods;
        }
    }
}
