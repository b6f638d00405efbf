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

    String getPageType();

    String getPageTitle();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getRelativePanel();

    LinearLayout getLinearBottomBar();

    TextView getHeadTextOne();

    TextView getHeadTextTwo();

    LinearLayout getLinearFilterOne();

    LinearLayout getLinearFilterTwo();

    LinearLayout getLinearFilterThree();

    GoodsListOrderByView getOrderByView();

    Button getRetryButton();

    View getEmptyView();

}
