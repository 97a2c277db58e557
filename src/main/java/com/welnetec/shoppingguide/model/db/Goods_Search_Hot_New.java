/*
 * Hot search word as returned by the hot-words request. It is Serializable so a whole word can
 * travel as an Intent extra to the search screen, and assign marks the word shown in the home
 * search bar.
 */
package com.welnetec.shoppingguide.model.db;

import java.io.Serializable;

/**
 * 热搜词：assign为1的显示在搜索栏
 */
public class Goods_Search_Hot_New implements Serializable {
    private String name;
    private String describe;
    private int type;
    /**
     * IndexHomeData treats assign == 1 as the search-bar word; when several words match, the last
     * one in the list is used.
     */
    private int assign;
    private int act;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
