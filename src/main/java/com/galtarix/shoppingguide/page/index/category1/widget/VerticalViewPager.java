/*
 * Pages a ViewPager by vertical drags. It intercepts a move once the move passes the touch slop
 * from the down position. On release it moves one page down or up when the drag exceeds a quarter
 * of the height.
 */
package com.galtarix.shoppingguide.page.index.category1.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 分类内容区：上下滑动翻页（上滑下一页，下滑上一页）
 */
public class VerticalViewPager extends ViewPager {
    private final int touchSlop;
    private float downY;

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // 有上一页时下滑翻页，不交给外层下拉刷新
            getParent().requestDisallowInterceptTouchEvent(getCurrentItem() > 0);
        }
        // Only moves are intercepted; the down event still reaches the children.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // At 800 px height, a 250 px upward drag (dy = -250) passes the 200 px threshold and goes
        // to the next page; a downward drag goes back one.
        if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(dy) > getHeight() / 4f) {
            setCurrentItem(getCurrentItem() + (dy < 0 ? 1 : -1));
        }
        return true;
    }
}
