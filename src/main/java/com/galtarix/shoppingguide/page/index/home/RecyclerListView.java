/*
 * Describes a smaller set than GoodsListView, for a screen built on a plain RecyclerView. It
 * covers the activity, swipe-to-load layout, grid layout manager, a floating panel with counters
 * and a back-to-top control, and a divider view, but no error, loading or sort views.
 */
package com.galtarix.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerListView {
    Activity getActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getFloatPanel();

    LinearLayout getFloatNumLayout();

    TextView getFloatCurrentText();

    TextView getFloatTotalText();

    LinearLayout getFloatToTop();

    View getDividerView();

    GridLayoutManager getGridLayoutManager();

}
