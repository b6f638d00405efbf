/*
 * Lists the views and host a web-page screen hands to its presenter: the host activity, swipe
 * layout, web view, progress bar, error layout and reload button.
 */
package com.galtarix.shoppingguide.page.index.editor;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

public interface WebPageContract {

    /**
     * 获取宿主Activity
     */
    Activity getHostActivity();

    /**
     * 获取SwipeToLoadLayout组件
     */
    SwipeToLoadLayout getSwipeLayout();

    /**
     * IndexEditorSayFragment returns the view it found itself, which is null before its layout is
     * inflated.
     */
    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    /**
     * In IndexEditorSayFragment, this and the reload button come from bound fields, so they are
     * null after unbind.
     */
    LinearLayout getErrorLayout();

    Button getReloadButton();
}
