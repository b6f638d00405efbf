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

    /** Obfuscated addOnOffsetChangedListener. */
    public void a(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    void dispatchOffset(int offset) {
        for (OnOffsetChangedListener l : listeners) {
            l.onOffsetChanged(this, offset);
        }
    }
}
