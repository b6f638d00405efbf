/*
 * Shows a web page inside a pull-to-refresh layout and lets a presenter drive it through
 * WebPageContract, which hands over the host activity, swipe layout, web view, progress bar, error
 * layout and reload button. The inflater overload of initView inflates the layout, finds the web
 * view and marks the fragment prepared. The no-argument initView sets the title, registers for
 * refresh and asks the presenter to set up the web view and load the page. Pause and resume are
 * forwarded to the web view, and onDestroyView destroys it before clearing the bound views.
 */
package com.galtarix.shoppingguide.page.index.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.index.editor.presenter.IndexEditorSayPresenter;
import com.galtarix.shoppingguide.page.index.editor.presenter.IndexEditorSayPresenterImpl;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.galtarix.shoppingguide.util.common.AppLog;

import im.delight.android.webview.AdvancedWebView;

public class IndexEditorSayFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, WebPageContract {

    @Bind(R.id.hf)
    TextView tvWebTitle;
    @Bind(R.id.ul)
    ProgressBar progressBarWeb;
    @Bind(R.id.y1)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Found by hand rather than bound, so ButterKnife.unbind never clears it; onDestroyView destroys it.
     */
    AdvancedWebView webView;
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;

    /**
     * Replaced on each initPresenter call. initView dereferences it, so
     * initPresenter must run before initView.
     */
    private IndexEditorSayPresenter presenter;


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        // Header text is set here in code rather than taken from the layout.
        tvWebTitle.setText("小编说");
        // Registering this fragment routes each pull-to-refresh gesture to onRefresh, which hands
        // it to the presenter.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The web view is set up before the first page load is requested, so loadPage runs against
        // a prepared view.
        presenter.initWebView();
        presenter.loadPage();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexEditorSayPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // isVisible and isPrepared are inherited flags. The inflater overload of initView sets
        // isPrepared to true just before calling this.
        if (!isVisible || isPrepared) {
            return;
        }
    }

    @Override
    protected void resumeWebView() {
        super.resumeWebView();
        // webView stays null until the inflater overload of initView assigns it, so the resume is
        // skipped before that point.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void pauseWebView() {
        super.pauseWebView();
        // Any exception from pausing the web view is logged instead of rethrown, so the fragment's
        // own pause still completes.
        try {
            if (webView != null) {
                webView.onPause();
            }
        } catch (Exception e) {
            AppLog.error("IndexPersonalFragment-->" + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public Activity getHostActivity() {
        // activity is the field inherited from the base fragment.
        return activity;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }


    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, so the container supplies only layout
        // parameters. The result is kept in the inherited rootView.
        rootView = inflater.inflate(R.layout.bk, container, false);
        webView = rootView.findViewById(R.id.y4);
        // Set before lazyLoad so that its guard sees the view as ready.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public AdvancedWebView getWebView() {
        return webView;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBarWeb;
    }

    @Override
    public void onRefresh() {
        // Reloading is left entirely to the presenter.
        presenter.refreshPage();
    }

    @Override
    public void onDestroyView() {
        // Base teardown runs first, then the web view is destroyed, then ButterKnife clears the
        // bound view fields.
        super.onDestroyView();
        webView.destroy();
        ButterKnife.unbind(this);
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }
}
