/*
 * Row of equal-width sort tabs. Tapping one records its index, recolors the tabs and runs the
 * listener, and getOrder maps that index to a sort key. ORDERS and NAMES are parallel arrays, so
 * tab i shows NAMES[i] and stands for ORDERS[i].
 */
package com.galtarix.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app48666.R;

/**
 * 商品列表排序
 */
public class GoodsListOrderByView extends LinearLayout {
    private static final String[] ORDERS = {"default", "sales", "price"};
    private static final String[] NAMES = {"Default", "Sales", "Price"};
    private int order;
    private Runnable listener;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < ORDERS.length; i++) {
            final int index = i;
            TextView tv = new TextView(context);
            tv.setText(NAMES[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the three tabs.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The first order is selected before any listener can be set, so construction notifies no
        // one.
        select(0);
    }

    /** 选中一种排序并通知 */
    private void select(int index) {
        order = index;
        // The selected tab gets one color resource and every other tab gets the other.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.bm : R.color.aj));
        }
        if (listener != null) {
            listener.run();
        }
    }

    public String getOrder() {
        return ORDERS[order];
    }

    public void setOnOrderChangeListener(Runnable listener) {
        this.listener = listener;
    }
}
