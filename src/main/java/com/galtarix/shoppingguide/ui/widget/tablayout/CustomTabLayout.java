/*
 * Horizontally scrolling row of text tabs, built from a ViewPager's page titles and kept in step
 * with it. setViewPager rebuilds the tabs, links tab clicks to setCurrentItem and page changes to
 * select, and marks the current page. select styles the chosen tab and scrolls it into view. Sizes
 * and the scroll offset are read only when select runs, so set them before setViewPager.
 */
package com.galtarix.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 横向标签栏，跟随 ViewPager
 */
public class CustomTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    /**
     * The sizes go to TextView.setTextSize, so they are in sp.
     */
    private float textSize = 14f;
    private float selectedTextSize = 14f;
    /**
     * Added to the tab's left edge when scrolling; a negative value leaves room to the left of the
     * selected tab.
     */
    private int scrollOffset;
    private ViewPager pager;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setTabTextSize(float textSize, float selectedTextSize) {
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    /**
     * 用 ViewPager 的页标题建标签；点击切页，切页时选中
     */
    public void setViewPager(final ViewPager pager) {
        // Old tabs are removed first, so calling this again for the same or a new pager never
        // duplicates tabs.
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            // 无标题的页（如首页精选）由外部固定标签代表
            tab.setVisibility(tab.getText().length() == 0 ? GONE : VISIBLE);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The page listener is added only when the pager differs from the last one, so repeat
        // calls with the same pager do not stack listeners.
        if (this.pager != pager) {
            this.pager = pager;
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    select(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextSize(i == position ? selectedTextSize : textSize);
            tab.setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's left edge, shifted by scrollOffset and clamped at 0, sits at
            // the start: left 300 with offset -100 scrolls to 200.
            smoothScrollTo(Math.max(0, tab.getLeft() + scrollOffset), 0);
        }
    }
}
