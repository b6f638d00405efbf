/*
 * Wires a RecyclerView to a floating panel that shows a position count while scrolling and a
 * back-to-top button when scrolling stops.
 */
package com.galtarix.shoppingguide.util.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** 列表悬浮面板: 滑动时显示 当前/总数, 停下时显示回到顶部 */
public class FloatPanel {

    /** 绑定列表与悬浮面板 */
    public static void attach(final RecyclerView list, final RelativeLayout panel, final LinearLayout numLayout,
                              final TextView current, final TextView total, final LinearLayout toTop) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int first, int visible, int count) {
                show(list, panel, current, total, toTop, first, count);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE: at rest the count hides and the
                // back-to-top button shows, and any scrolling state swaps them.
                numLayout.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
                toTop.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** 显示该列表看到的位置 (首个可见 + 可见个数)/总数，列表离开顶部时显示面板；回到顶部指向该列表 */
    public static void show(final RecyclerView list, RelativeLayout panel, TextView current, TextView total,
                            LinearLayout toTop, int position, int count) {
        // canScrollVertically(-1) is true once the list has left its top, so at the top the whole
        // panel is hidden.
        panel.setVisibility(list.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
        // The count is the first index plus the number of attached child views: first 10 with 6
        // children shows "16".
        current.setText(String.valueOf(position + list.getLayoutManager().getChildCount()));
        total.setText(String.valueOf(count));
        // Each call sets a fresh listener, so a shared button always scrolls the list shown last.
        toTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.scrollToPosition(0);
            }
        });
    }
}
