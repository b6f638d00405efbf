// Stand-in for the support library's ViewPager: shows its adapter's current page, swipes change it.
package android.support.v4.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private int current;
    private OnPageChangeListener listener;
    private final java.util.List<OnPageChangeListener> extraListeners = new java.util.ArrayList<>();
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.destroyAll(this);
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.pager = this;
            show(0);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // The library clamps an out-of-range item to the first or last page, where this stub
        // ignores it; only onPageSelected is reported, never onPageScrolled or scroll-state
        // changes.
        if (adapter == null || item == current || item < 0 || item >= adapter.getCount()) {
            return;
        }
        current = item;
        show(item);
        if (listener != null) {
            listener.onPageSelected(item);
        }
        for (OnPageChangeListener l : extraListeners) {
            l.onPageSelected(item);
        }
    }

    /**
     * smoothScroll is ignored, so the page always switches at once.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItem(item);
    }

    /** Keeps the pages already made, as the library's notifyDataSetChanged does. */
    void dataSetChanged() {
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        show(current);
    }

    private void show(int item) {
        if (adapter.getCount() > 0) {
            adapter.setPrimaryItem(this, item, adapter.instantiateItem(this, item));
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        extraListeners.add(listener);
    }

    // one page is shown at a time: no margin between pages is drawn
    public void setPageMargin(int marginPixels) {
    }

    public void setPageMarginDrawable(Drawable d) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                setCurrentItem(current + (dx < 0 ? 1 : -1));
                return true;
            }
        }
        return false;
    }
}
