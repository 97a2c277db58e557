/*
 * Pairs a list of goods entries with a long saving total, using plain getters and setters; the
 * list starts null and saving starts at 0.
 */
package com.welnetec.shoppingguide.page.index.home.bean;

import com.welnetec.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * 首页精选商品
 */

public class HomePickGoods {

    private List<NormGoodsBean> list;
    private long saving;

    public List<NormGoodsBean> getList() {
        return list;
    }

    public long getSaving() {
        return saving;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }
}
