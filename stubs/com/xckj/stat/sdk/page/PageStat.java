// 替身：代替 xckj 统计 SDK 的 PageStat，只记日志
package com.xckj.stat.sdk.page;

import android.util.Log;

public class PageStat {

    public static void onPageStart(String page) {
        Log.d("Stat", "PageStat onPageStart " + page);
    }

    public static void onPageEnd() {
        Log.d("Stat", "PageStat onPageEnd");
    }
}
