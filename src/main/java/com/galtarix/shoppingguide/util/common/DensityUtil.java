/*
 * Converts dp to whole pixels using the system display density.
 */
package com.galtarix.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * dp 转 px
 */
public class DensityUtil {
    public static int dp2px(double dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, which gives 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
