/*
 * One first-level category tab: an ID and the title that CategoryLevel1TabAdapter puts on the tab.
 */
package com.welnetec.shoppingguide.page.index.category1.bean;

/**
 * 一级分类tab
 */
public class CategoryLevel1 {
    private String c_id;
    private String title;

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
