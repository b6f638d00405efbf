// Stand-in for the design library's CoordinatorLayout: a vertical layout whose scroll moves its app bar.
// A list scrolled up inside it first collapses the app bar (nested scrolling); a pull down with the list at its top expands it.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CoordinatorLayout extends LinearLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The list below the app bar is as tall as the layout, as in the library, so a collapsed bar leaves no gap. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View list = getChildAt(getChildCount() - 1);
        list.measure(MeasureSpec.makeMeasureSpec(list.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).dispatchOffset(-Math.min(t, child.getHeight()));
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy > 0) {
            consumed[1] = scrollBar(dy);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0) {
            scrollBar(dyUnconsumed);
        }
    }

    /** Scrolls by dy within the app bar's height (the first child); returns the part scrolled. */
    private int scrollBar(int dy) {
        int y = Math.max(0, Math.min(getScrollY() + dy, getChildAt(0).getHeight()));
        int scrolled = y - getScrollY();
        scrollTo(0, y);
        return scrolled;
    }
}
