/*
 * Centred TextView used as one tab of the vertical tab layout.
 */
package com.galtarix.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 竖向标签
 */
public class TabItem extends TextView {
    public TabItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
