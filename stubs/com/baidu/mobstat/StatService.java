// 替身：代替百度移动统计 SDK（com.baidu.mobstat），只记日志
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * Only logs, unlike Baidu's statistics-reporting SDK.
 */
public class StatService {

    public static void onPageStart(Context context, String pageName) {
        Log.d("Stat", "baidu onPageStart " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d("Stat", "baidu onPageEnd " + pageName);
    }
}
