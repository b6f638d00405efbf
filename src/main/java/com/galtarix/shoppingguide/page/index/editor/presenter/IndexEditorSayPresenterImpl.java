/*
 * Drives a WebView page through the view contract. initWebView wires the page, progress and reload
 * callbacks once, loadPage opens the page under the API base URL, and refreshPage reloads whatever
 * page is current. The callbacks report back into the same view's swipe layout, progress bar and
 * error layout.
 */
package com.galtarix.shoppingguide.page.index.editor.presenter;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.index.editor.WebPageContract;

public class IndexEditorSayPresenterImpl implements IndexEditorSayPresenter {
    private final WebPageContract view;

    public IndexEditorSayPresenterImpl(WebPageContract view) {
        this.view = view;
    }

    /** 设置 WebView：进度条显示进度、加载完隐藏，加载失败显示错误布局 */
    @Override
    public void initWebView() {
        view.getWebView().getSettings().setJavaScriptEnabled(true);
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Stops the pull-to-refresh spinner after first loads and after refreshes alike.
                view.getSwipeLayout().setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                view.getErrorLayout().setVisibility(View.VISIBLE);
            }
        });
        view.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                view.getProgressBar().setProgress(newProgress);
                // The bar hides only at 100, e.g. 60 keeps it visible and 100 hides it.
                view.getProgressBar().setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
    }

    /** 加载小编说页面 */
    @Override
    public void loadPage() {
        // Hidden first so that a retry from the reload button clears an earlier error before
        // loading again.
        view.getErrorLayout().setVisibility(View.GONE);
        view.getWebView().loadUrl(RetrofitClient.baseUrl(RetrofitClient.BASE_URL) + "?=editor/page");
    }

    /** 下拉刷新：重新加载 */
    @Override
    public void refreshPage() {
        // Does not hide the error layout; only loadPage does that.
        view.getWebView().reload();
    }
}
