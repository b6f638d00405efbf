/*
 * A GridView subclass whose constructor passes its arguments through and which adds no behavior.
 */
package com.galtarix.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 分类菜单网格
 */
public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
