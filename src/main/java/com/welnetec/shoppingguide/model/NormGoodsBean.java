/*
 * Plain goods record that Gson fills for the rank, search, favorites and home goods requests in
 * ApiService, and that the browse history stores as JSON. Field names follow the JSON keys, since
 * Gson maps fields by name.
 */
package com.welnetec.shoppingguide.model;

/**
 * 通用商品
 */
public class NormGoodsBean {
    /**
     * id is the key the browse history compares to drop repeated entries; goods_id is a separate
     * value.
     */
    private String id;
    private String goods_id;
    private String title;
    private String image;
    /**
     * Prices, coupon value and sales count are kept as text; nothing in this class parses them.
     */
    private String price;
    private String original_price;
    private String coupon_value;
    private String sell_num;
    /**
     * cid is an int here, while ResponseCategoryPro keeps its category IDs as strings.
     */
    private int cid;
    //收藏里已失效（过期）
    private boolean expired;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    /**
     * Read-only flag: no setter exists, so its value comes only from Gson filling the expired
     * field from JSON.
     */
    public boolean isExpired() {
        return expired;
    }
}
