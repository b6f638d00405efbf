// Stand-in for the design library's AppBarLayout: reports its offset as its CoordinatorLayout scrolls.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /** Reports the offset after each layout too, as the library does. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        dispatchOffset(-Math.min(((android.view.View) getParent()).getScrollY(), getHeight()));
    }

    void dispatchOffset(int offset) {
        for (OnOffsetChangedListener l : listeners) {
            l.onOffsetChanged(this, offset);
        }
    }
}
