/*
 * Serializable entry in a second-level category area. item_type decides how it is shown, while the
 * title, picture, jump fields and parent position describe the entry. It has only plain getters
 * and setters with no checks, so fields stay null or 0 until set.
 */
package com.welnetec.shoppingguide.page.index.category.bean;

import java.io.Serializable;

/**
 * 二级区域条目：item_type 4标题，2图片，1子类
 */
public class CategoryLevel2 implements Serializable {
    private int parentPosition;
    private String c_id;
    /**
     * CategoryLevel2Fragment compares this with 4, 2 and 1, and ignores any other value.
     */
    private int item_type;
    private String title;
    private String pic;
    private int jump_type;
    private String jump_value;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
