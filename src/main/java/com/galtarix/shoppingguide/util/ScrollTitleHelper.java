/*
 * Sets a title bar's background opacity from the scroll position.
 */
package com.galtarix.shoppingguide.util;

import android.content.Context;
import android.widget.LinearLayout;

import com.galtarix.shoppingguide.util.common.DensityUtil;

/**
 * 标题栏随滚动变不透明
 */
public class ScrollTitleHelper {

    public static void updateTitleBar(Context context, int y, int oldY, LinearLayout titleBar) {
        int range = DensityUtil.dp2px(100.0);
        // Alpha grows linearly over the first 100 dp: at density 2 the range is 200 px, so y 100
        // gives 127.
        int alpha = Math.min(255, Math.max(0, y) * 255 / range);
        titleBar.setBackgroundColor(alpha << 24 | 0xFF4A4A);
    }
}
