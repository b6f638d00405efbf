// Stand-in for SwipeToLoadLayout: a pull down at the top, or setRefreshing(true), calls the refresh listener.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setOnRefreshListener(final b_2 listener) {
        this.listener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.e_();
            }
        };
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && refreshEnabled;
        this.refreshing = refreshing && refreshEnabled;
        if (start && listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && ev.getY() - downY > getHeight() / 4f) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (child == null || !child.canScrollVertically(-1)) {
                // a new pull starts a new refresh
                this.refreshing = false;
                setRefreshing(true);
                return true;
            }
        }
        return false;
    }
}
