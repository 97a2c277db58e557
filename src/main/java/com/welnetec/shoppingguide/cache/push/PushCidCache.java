/*
 * Process-wide static holder for one string value that any class can read or overwrite at any
 * time; it starts as "-1".
 */
package com.welnetec.shoppingguide.cache.push;

/**
 * 推送带来的分类ID，"-1"表示没有
 */
public class PushCidCache {
    private static String pushCid = "-1";

    public static String getPushCid() {
        return pushCid;
    }

    public static void setPushCid(String cid) {
        pushCid = cid;
    }
}
