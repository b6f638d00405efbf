/*
 * View contract for the 9.9 page. It exposes the host activity, fragment manager, refresh layout,
 * navigation grid, pager, tab bar and the loading and error widgets, and holds no logic of its
 * own. NineNewPresenter drives the page through it.
 */
package com.galtarix.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galtarix.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 9块9 页视图
 */
public interface Presenter {
    Activity getHostActivity();

    FragmentManager getManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerNavigation();

    FrameLayout getIndicatorBase();

    ViewPager getViewPager();

    AppBarLayout getAppBarLayout();

    LinearLayout getLinearLoading();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    CustomTabLayout getTabLayout();
}
