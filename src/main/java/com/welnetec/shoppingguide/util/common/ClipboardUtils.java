/*
 * Reads the first clipboard item as trimmed text through the application context that init stores,
 * so init must run before getClipboardText.
 */
package com.welnetec.shoppingguide.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具，使用前由搜索页init
 */
public class ClipboardUtils {
    private static Context appContext;

    public static void init(Context context) {
        // Keeping the application context rather than the passed one stops the static field from
        // holding on to a short-lived activity.
        appContext = context.getApplicationContext();
    }

    public static String getClipboardText() {
        ClipboardManager cm = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // A missing clip, an empty clip or a first item without text all give an empty string.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        // Only the first item is read; for example "  abc \n" comes back as "abc".
        return clip.getItemAt(0).getText().toString().trim();
    }
}
