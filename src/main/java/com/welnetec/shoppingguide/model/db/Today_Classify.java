/*
 * Plain holder for a home category entry: an integer id and a display name, read and written
 * through getters and setters.
 */
package com.welnetec.shoppingguide.model.db;

/**
 * 首页分类
 */
public class Today_Classify {
    private int cid;
    private String name;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
