package com.welnetec.shoppingguide.page.index.home.bean;

/**
 * 首页模块数据条目（目前没有页面读取其字段）
 */
public class HomePageModulesDataBean {
}
