// 替身：代替 xckj 统计 SDK（类名 i 是该 SDK 自己混淆后的名字），只记日志
package com.xckj.stat.sdk.b;

import android.content.Context;
import android.util.Log;

public class i {

    // 事件统计
    public static void a(Context context, String eventId, String label) {
        Log.d("Stat", "event " + eventId + " " + label);
    }

    // 页面开始
    public static void b(String page) {
        Log.d("Stat", "page start " + page);
    }

    // 页面结束
    public static void d() {
        Log.d("Stat", "page end");
    }
}
