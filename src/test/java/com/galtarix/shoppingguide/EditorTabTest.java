/*
 * Robolectric tests of the Editor tab's WebView. They cover the URL it loads, its progress bar,
 * pull-to-refresh, the error layout with Reload, and pausing while the tab is hidden. start opens
 * the tab and keeps the tab's root view, the WebView and its Robolectric shadow. The tests drive
 * page events by calling the shadow's WebChromeClient and WebViewClient callbacks directly,
 * because no real page loads.
 */
package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EditorTabTest {
    ActivityController<IndexActivity> controller;
    View root;
    WebView webView;
    ShadowWebView web;
    String page;

    @Before
    public void start() throws Exception {
        TestUtil.startServers();
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        TestUtil.tapTab(controller.get(), "Editor");
        root = TestUtil.shownTab(controller.get()).getView();
        webView = root.findViewById(R.id.y4);
        web = Shadows.shadowOf(webView);
        // This is built the same way as the URL the tab should load, so the tests can compare it
        // with getLastLoadedUrl.
        page = TestUtil.api.getUrl() + "?=editor/page";
    }

    @Test
    public void loadsTheEditorPageWithItsProgress() {
        assertNotNull(TestUtil.findText(root, "小编说"));
        assertEquals(page, web.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        ProgressBar bar = root.findViewById(R.id.ul);
        // Below 100 the bar shows the progress value; at 100 the page counts as loaded and the bar
        // is hidden with GONE.
        web.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        web.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void pullReloadsThePageAndEndsTheRefresh() {
        // a frame lays the shown tab out
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        View swipe = root.findViewById(R.id.y1);
        // The first pull reloads once. The second pull only counts as a new reload after
        // onPageFinished has ended the first refresh, which gives 2 invocations.
        TestUtil.swipe(swipe, 200);
        assertEquals(1, web.getReloadInvocations());
        web.getWebViewClient().onPageFinished(webView, page);
        TestUtil.swipe(swipe, 200);
        assertEquals(2, web.getReloadInvocations());
    }

    @Test
    public void failedLoadShowsTheErrorLayoutAndReloadLoadsAgain() {
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, which the tab answers with its error layout.
        web.getWebViewClient().onReceivedError(webView, -2, "host lookup failed", page);
        // A different URL is loaded so that the last-loaded check can only pass if Reload loads
        // the page again.
        webView.loadUrl("about:blank");
        TestUtil.tap(controller.get(), "Reload");
        // After the tap the error layout with its Reload text must be gone.
        assertNull(TestUtil.findText(root, "Reload"));
        assertEquals(page, web.getLastLoadedUrl());
    }

    @Test
    public void pausesTheWebViewWhileItsTabIsHiddenEvenOnResumeAndResumesItOnComingBack() {
        assertFalse(web.wasOnPauseCalled());
        TestUtil.tapTab(controller.get(), "Favourites");
        assertTrue(web.wasOnPauseCalled());
        // The shadow's resume flag is cleared so that a resume coming from the activity's
        // lifecycle would show up.
        ReflectionHelpers.setField(web, "onResumeCalled", false);
        // another screen opens over the activity and closes
        controller.pause().stop().restart().resume();
        // The tab is still hidden, so the activity's resume must not resume the WebView.
        assertFalse(web.wasOnResumeCalled());
        TestUtil.tapTab(controller.get(), "Editor");
        assertTrue(web.wasOnResumeCalled());
    }
}
