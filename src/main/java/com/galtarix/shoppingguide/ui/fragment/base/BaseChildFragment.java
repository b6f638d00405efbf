/*
 * Base for bottom-tab fragments. onCreateView runs a fixed setup sequence, and show/hide changes
 * drive lazy loading and the pause/resume hooks. onActivityCreated and onHiddenChanged call
 * onVisible, which calls lazyLoad each time the tab becomes shown, so avoiding repeat loads is up
 * to the subclass. isVisible follows show/hide, so onResume resumes only a shown tab, while
 * onPause always pauses.
 */
package com.galtarix.shoppingguide.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 底部 tab 的基类：创建 P，加载布局，绑定控件，再初始化；显示且准备好时懒加载
 */
public abstract class BaseChildFragment extends Fragment {
    // 所在 Activity
    protected static FragmentActivity activity;
    protected View rootView;
    // 视图已准备好
    protected boolean isPrepared;
    // 当前可见
    protected boolean isVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The field is static, so every instance shares one value, set by whichever fragment
        // attached last.
        activity = j();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        // This overload must set rootView, because ButterKnife.bind on the next line binds against
        // it.
        initView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initView();
        initListener();
        initData();
        // Set only after all setup hooks have run; subclasses can test it inside lazyLoad before
        // touching views.
        isPrepared = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isHidden()) {
            isVisible = true;
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (hidden) {
            pauseWebView();
            onInvisible();
        } else {
            resumeWebView();
            onVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            resumeWebView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseWebView();
    }

    // tab 显示时，或显示中恢复时
    protected void resumeWebView() {
    }

    // tab 隐藏或暂停时
    protected void pauseWebView() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    public void initPresenter() {
    }

    // 加载布局到 rootView
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void lazyLoad() {
    }

    public void onNewIntent(Intent intent) {
    }
}
