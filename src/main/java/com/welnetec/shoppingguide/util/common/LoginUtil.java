/*
 * Stores the logged-in user id in a private SharedPreferences file and treats any non-empty stored
 * id as logged in.
 */
package com.welnetec.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 登录状态：保存登录用户，读出是否已登录
 */
public class LoginUtil {
    private static final String PREFS = "user_login";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveUser(Context context, String userId) {
        // apply writes to disk in the background, but getUserId sees the new value at once.
        prefs(context).edit().putString("user_id", userId).apply();
    }

    public static String getUserId(Context context) {
        // Returns an empty string when no id has been saved.
        return prefs(context).getString("user_id", "");
    }

    public static boolean isLoggedIn(Context context) {
        // Saving an empty id reads back as logged out, because TextUtils.isEmpty is true for both
        // null and "".
        return !TextUtils.isEmpty(getUserId(context));
    }
}
