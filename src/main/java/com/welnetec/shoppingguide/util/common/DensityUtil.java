/*
 * Converts dp to pixels using the system display density, rounding positive results half up.
 */
package com.welnetec.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * dp与px换算
 */
public class DensityUtil {
    public static int dp2px(double dp) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
