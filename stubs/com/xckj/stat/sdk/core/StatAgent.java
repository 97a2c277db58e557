// 替身：代替 xckj 统计 SDK 的 StatAgent，只记日志
package com.xckj.stat.sdk.core;

import android.util.Log;

public class StatAgent {

    public static void onPageStart(String page) {
        Log.d("Stat", "StatAgent onPageStart " + page);
    }

    public static void onPageEnd() {
        Log.d("Stat", "StatAgent onPageEnd");
    }

    public static void onPageResume() {
        Log.d("Stat", "StatAgent onPageResume");
    }
}
