/*
 * Base for home page fragments; each subclass inflates rootView, wires events and loads data.
 * onCreateView records whether the fragment starts shown, creates the presenter, inflates, binds
 * views with ButterKnife and calls initEvents. onActivityCreated then loads data if the fragment
 * started shown, and each later unhide calls onVisible, which calls loadData again.
 */
package com.galtarix.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 首页各页的基类：创建 P，加载布局，绑定控件，再初始化；显示且准备好时加载数据
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected Activity hostActivity;
    protected boolean isHiddenState;
    protected boolean isVisibleToUser;
    protected boolean isViewPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken before inflation so onActivityCreated knows whether to load; a fragment added
        // hidden waits for onHiddenChanged(false).
        isVisibleToUser = !isHidden();
        initPresenter();
        inflateContentView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initEvents();
        isViewPrepared = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isVisibleToUser) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHiddenState changes only here, so it stays false until the first hide or show.
        isHiddenState = hidden;
        isVisibleToUser = !hidden;
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }

    protected void onVisible() {
        loadData();
    }

    protected void onInvisible() {
    }

    protected abstract void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initEvents();

    protected abstract void loadData();

    public abstract void initPresenter();

    public abstract Activity getHostActivity();

    public abstract void onNewIntent(Intent intent);

    public void setArgs(Bundle args) {
        setArguments(args);
    }

    public Bundle getArgs() {
        return getArguments();
    }

    public Context getAppContext() {
        // Needs the fragment to be attached, since getActivity returns null otherwise and this
        // call would throw.
        return getActivity().getApplicationContext();
    }

    public Activity getParentActivity() {
        return getActivity();
    }
}
