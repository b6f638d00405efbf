/*
 * A ViewPager subclass that only passes context and attributes to its superclass and adds no
 * behavior.
 */
package com.galtarix.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 首页/9块9 的 ViewPager
 */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
