/*
 * Serializable bundle for one first-level category: its id and name, plus the list of second-level
 * entries that CategoryLevel2Fragment renders. It travels through fragment arguments, so its list
 * elements must stay serializable too.
 */
package com.welnetec.shoppingguide.page.index.category1.bean;

import com.welnetec.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.io.Serializable;
import java.util.List;

/**
 * 一级分类对应的二级区域
 */
public class CategoryLevel2Base implements Serializable {
    private String c_id;
    private String c_name;
    private List<CategoryLevel2> categoryLevel2;

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<CategoryLevel2> getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(List<CategoryLevel2> categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
