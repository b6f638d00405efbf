// Stand-in for the support library's PagerAdapter.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int getCount();

    /**
     * The library's default throws UnsupportedOperationException rather than returning null.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == object ? View.VISIBLE : View.GONE);
        }
    }

    public void destroyAll(ViewGroup container) {
        container.removeAllViews();
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.dataSetChanged();
        }
    }
}
