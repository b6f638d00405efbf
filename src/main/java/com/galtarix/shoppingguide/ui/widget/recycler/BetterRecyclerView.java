/*
 * A RecyclerView subclass that adds nothing beyond passing context and attributes to RecyclerView.
 */
package com.galtarix.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 商品列表
 */
public class BetterRecyclerView extends RecyclerView {
    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
