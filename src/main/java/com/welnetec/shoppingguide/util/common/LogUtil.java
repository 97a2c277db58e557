/*
 * Writes messages to the Android log under one shared tag: log at info level, d at debug level and
 * e at error level.
 */
package com.welnetec.shoppingguide.util.common;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "ShoppingGuide";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
