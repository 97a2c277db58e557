// 替身：代替 xckj 统计 SDK 的 PageTracker，只记日志
package com.xckj.stat.sdk.page;

import android.util.Log;

public class PageTracker {

    public static void onPageStart(String page) {
        Log.d("Stat", "PageTracker onPageStart " + page);
    }

    public static void onPageEnd() {
        Log.d("Stat", "PageTracker onPageEnd");
    }
}
