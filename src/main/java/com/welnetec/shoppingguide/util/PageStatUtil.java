/*
 * Keeps the most recently recorded page name in one static field and logs each recording at debug
 * level through LogUtil.
 */
package com.welnetec.shoppingguide.util;

import com.welnetec.shoppingguide.util.common.LogUtil;

/**
 * 自定义页面统计：记录打开过的页面
 */
public class PageStatUtil {
    /**
     * Starts as an empty string, so getLastPage returns "" until recordPage has run once.
     */
    private static String lastPage = "";

    public static String getLastPage() {
        return lastPage;
    }

    /**
     * @param source 记录来源（Context或页面名）
     */
    public static void recordPage(Object source, String pageName) {
        lastPage = pageName;
        LogUtil.d("PageStat-->" + pageName);
    }
}
