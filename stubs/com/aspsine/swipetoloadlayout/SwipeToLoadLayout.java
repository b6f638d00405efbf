// Stand-in for SwipeToLoadLayout: a finger's pull down at the top, or setRefreshing(true), calls the refresh listener.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && refreshEnabled;
        this.refreshing = refreshing && refreshEnabled;
        if (start && listener != null) {
            listener.onRefresh();
        }
    }

    /** A drag down past the touch slop while the child can't scroll up is the layout's own, as the widget does. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return ev.getAction() == MotionEvent.ACTION_MOVE && refreshEnabled && ev.getY() - downY > touchSlop
                && (child == null || !child.canScrollVertically(-1));
    }

    /** Its release past a quarter of the height starts the refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && ev.getY() - downY > getHeight() / 4f) {
            setRefreshing(true);
        }
        return true;
    }
}
