package com.galtarix.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 商品列表排序
 */
public class GoodsListOrderByView extends LinearLayout {
    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
