package com.welnetec.shoppingguide.data.keyword;

/**
 * 搜索关键词存储：已提示过的剪贴板关键词
 */
public class SearchKeywordStore {
    private static String hintedKeyword = "";

    public static String getHintedKeyword() {
        return hintedKeyword;
    }

    public static void setHintedKeyword(String keyword) {
        hintedKeyword = keyword;
    }
}
