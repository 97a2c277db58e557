/*
 * Models one list entry as a mutable bean with paired getters and setters and no logic. Text and
 * numeric-looking values are kept as Strings, the start time as a long, and several markers as
 * ints. Each entry can carry a nested list of ListBean items. These repeat the same fields except
 * type and the nested list, so the structure goes only one level deep. Getters hand back stored
 * references and setters store what they are given, with no copying or validation.
 */
package com.welnetec.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewListBean {

    private String id;
    private String title;
    private String huodong_type;
    /**
     * The only long field, so it can be compared or used in arithmetic without parsing, unlike the
     * String fields.
     */
    private long start_time;
    /**
     * From here through goods_id the values are Strings even where they look numeric. A caller
     * doing arithmetic must parse them and handle null, empty or non-numeric text, which makes
     * Integer.parseInt or Double.parseDouble throw.
     */
    private String quan_num;
    private String quan_over;
    private String image;
    private String price;
    private String coupon_value;
    private String new_words;
    private String sell_num;
    private String goods_id;
    /**
     * These int fields read as 0 when never set, so 0 can't be told apart from an absent value.
     */
    private int is_video;
    private int overdue;
    private int tag;
    /**
     * Present only on the outer entry; ListBean has no counterpart.
     */
    private int type;

    /**
     * Nested items; null until setList is called, so code iterating it must check for null first.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHuodong_type() {
        return huodong_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getQuan_num() {
        return quan_num;
    }

    public String getQuan_over() {
        return quan_over;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getNew_words() {
        return new_words;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getOverdue() {
        return overdue;
    }

    public int getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean's
     * content.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHuodong_type(String huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setQuan_num(String quan_num) {
        this.quan_num = quan_num;
    }

    public void setQuan_over(String quan_over) {
        this.quan_over = quan_over;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setNew_words(String new_words) {
        this.new_words = new_words;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Nested item type with the outer entry's fields and accessors minus type and list, so it
     * cannot hold further nesting. It is static, so instances need no enclosing DdqNewListBean.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String huodong_type;
        /**
         * The same long versus String split as in the outer class applies here.
         */
        private long start_time;
        private String quan_num;
        private String quan_over;
        private String image;
        private String price;
        private String coupon_value;
        private String new_words;
        private String sell_num;
        private String goods_id;
        /**
         * Unset ints read as 0, as in the outer class.
         */
        private int is_video;
        private int overdue;
        private int tag;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHuodong_type() {
            return huodong_type;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getQuan_num() {
            return quan_num;
        }

        public String getQuan_over() {
            return quan_over;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public String getNew_words() {
            return new_words;
        }

        public String getSell_num() {
            return sell_num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public int getIs_video() {
            return is_video;
        }

        public int getOverdue() {
            return overdue;
        }

        public int getTag() {
            return tag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setHuodong_type(String huodong_type) {
            this.huodong_type = huodong_type;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setQuan_num(String quan_num) {
            this.quan_num = quan_num;
        }

        public void setQuan_over(String quan_over) {
            this.quan_over = quan_over;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public void setNew_words(String new_words) {
            this.new_words = new_words;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
