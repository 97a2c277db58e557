/*
 * Turns caller parameters into the string query map that ApiService sends, adding the logged-in
 * user's ID when there is one.
 */
package com.welnetec.shoppingguide.net;

import android.content.Context;
import android.text.TextUtils;

import com.welnetec.shoppingguide.util.common.LoginUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数：值做URL编码，并带上当前登录用户
 */
public class RequestParamUtil {
    public static String encode(String value) {
        try {
            // Form encoding: a space becomes + and a slash becomes %2F, so "home/pick" goes out as
            // home%2Fpick.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static Map<String, String> buildParamMap(Map<String, Object> params, Context context) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values are only turned into strings here, not encoded. Callers encode them
            // beforehand, because the map is sent as already encoded. A null value becomes the
            // text null.
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        String userId = LoginUtil.getUserId(context);
        if (!TextUtils.isEmpty(userId)) {
            // user_id is added only when a user ID exists, and it overwrites any user_id the
            // caller put in.
            map.put("user_id", encode(userId));
        }
        return map;
    }
}
