/*
 * Keeps two things. The clipboard keyword that was already hinted sits in a static field and is
 * lost when the process ends. The search history is stored in private shared preferences as one
 * newline-joined string, newest first. addHistory reads that list, moves the keyword to the front
 * and writes the whole list back.
 */
package com.welnetec.shoppingguide.data.keyword;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索关键词存储：已提示过的剪贴板关键词、搜索历史
 */
public class SearchKeywordStore {
    private static String hintedKeyword = "";

    public static String getHintedKeyword() {
        return hintedKeyword;
    }

    public static void setHintedKeyword(String keyword) {
        hintedKeyword = keyword;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("search_keyword", Context.MODE_PRIVATE);
    }

    public static List<String> getHistory(Context context) {
        String saved = prefs(context).getString("history", "");
        // Empty saved text gives an empty list, because splitting "" would yield one empty entry.
        // The result is copied into an ArrayList so callers can add to it and remove from it.
        return saved.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    public static void addHistory(Context context, String keyword) {
        List<String> history = getHistory(context);
        // Removing before inserting keeps each keyword once: adding "a" to history [b, a] gives
        // [a, b].
        history.remove(keyword);
        history.add(0, keyword);
        prefs(context).edit().putString("history", TextUtils.join("\n", history)).apply();
    }

    public static void clearHistory(Context context) {
        prefs(context).edit().remove("history").apply();
    }
}
