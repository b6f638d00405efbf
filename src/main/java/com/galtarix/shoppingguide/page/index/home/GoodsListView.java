/*
 * Describes what a goods-list screen supplies to the code that drives it: the activity, a recycler
 * with its grid layout manager inside a swipe-to-load layout, a floating panel with current and
 * total counters and a back-to-top control, and the loading, error, empty and retry views. It also
 * supplies a sort bar and the category ID and title of the list.
 */
package com.galtarix.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galtarix.shoppingguide.ui.widget.GoodsListOrderByView;
import com.galtarix.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface GoodsListView {
    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getCategoryId();

    String getPageTitle();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatPanel();

    LinearLayout getFloatNumLayout();

    TextView getFloatCurrentText();

    TextView getFloatTotalText();

    LinearLayout getFloatToTop();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    GoodsListOrderByView getOrderByView();

    Button getRetryButton();

    View getEmptyView();

}
