/*
 * Converts dp to pixels by passing the value straight to DensityUtil.dp2px.
 */
package com.welnetec.shoppingguide.page.index.category.util;

import com.welnetec.shoppingguide.util.common.DensityUtil;

public class CategoryDimenUtil {
    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
