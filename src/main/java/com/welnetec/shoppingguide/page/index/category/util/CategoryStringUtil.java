/*
 * Blank check: null, empty or whitespace-only text counts as empty, since trim strips leading and
 * trailing characters up to space.
 */
package com.welnetec.shoppingguide.page.index.category.util;

public class CategoryStringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
