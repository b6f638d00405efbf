/*
 * Vertical, scrollable tab strip: a TabItem for each adapter title sits in one vertical
 * LinearLayout, and taps go through setTabSelected, which restyles the tabs and notifies
 * listeners. The selected index is its only selection state. setTabHeight only affects tabs built
 * by a later setTabAdapter.
 */
package com.galtarix.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galtarix.shoppingguide.page.index.category1.adapter.CategoryTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向标签栏
 */
public class VerticalTabLayout extends ScrollView {

    /**
     * Listeners run in the order they were added.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(TabItem tab, int position);

        void onTabReselected(TabItem tab, int position);
    }

    private final LinearLayout tabs;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int tabHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no tab is selected; a position equal to this value counts as a reselect in
     * setTabSelected.
     */
    private int selected = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.VERTICAL);
        // ScrollView holds a single direct child, so every tab goes into this layout.
        addView(tabs);
    }

    public void setTabHeight(int height) {
        tabHeight = height;
    }

    public void setTabAdapter(CategoryTabAdapter adapter) {
        tabs.removeAllViews();
        // Reset so that the setTabSelected(0) below fires onTabSelected even if tab 0 was current
        // before.
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabItem item = new TabItem(getContext());
            item.setText(adapter.getTitle(i));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabs.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight));
        }
        if (adapter.getCount() > 0) {
            setTabSelected(0);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabSelected(int position) {
        // getChildAt returns null outside the tab range, and that null is then passed on to the
        // listeners.
        TabItem tab = (TabItem) tabs.getChildAt(position);
        if (position == selected) {
            for (OnTabSelectedListener l : listeners) {
                l.onTabReselected(tab, position);
            }
            return;
        }
        selected = position;
        // All tabs are restyled, not just the old and the new one: the chosen tab gets a white
        // background and red text, the rest get a transparent background and dark gray text.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
            tabs.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.TRANSPARENT);
            ((TabItem) tabs.getChildAt(i)).setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
        for (OnTabSelectedListener l : listeners) {
            l.onTabSelected(tab, position);
        }
    }
}
