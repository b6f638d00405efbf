/*
 * Robolectric tests of the index screen's Category tab, run against the test servers that TestUtil
 * starts before each test. Each test opens the tab by its label and waits with TestUtil.idleUntil
 * for served texts to appear. The tests then check the pager of categories, how side tabs and
 * pages stay in step, the error layout and Reload, and pull-to-refresh. They also check that an
 * answer arriving late is dropped and that the search bar shows its assigned word.
 */
package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.galtarix.shoppingguide.page.index.home.presenter.HomeSearchCache;
import com.galtarix.shoppingguide.page.search.SearchActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {
    IndexActivity activity;

    @Before
    public void start() throws Exception {
        TestUtil.startServers();
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // tabs exist before any tap.
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    private View tab() {
        return TestUtil.shownTab(activity).getView();
    }

    private boolean shows(String text) {
        return TestUtil.findText(tab(), text) != null;
    }

    private void openCategoryTab() {
        // Dresses only appears once the category request has answered; without this wait the later
        // lookups would search a tab that is still empty.
        TestUtil.tap(activity, "Category");
        assertTrue(TestUtil.idleUntil(() -> shows("Dresses")));
    }

    @Test
    public void categoriesLoadIntoTabsAndPages() {
        openCategoryTab();
        assertTrue(shows("Women") && shows("Digital") && shows("Coats") && shows("Shoes"));
        VerticalViewPager pager = tab().findViewById(R.id.a6t);
        // One page is expected for each of the four served top-level categories.
        assertEquals(4, pager.getAdapter().getCount());
        // the pages belong to the tab, not to the activity
        assertTrue(TestUtil.shownTab(activity).getChildFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void answerArrivingAfterTheActivityIsGoneIsDropped() {
        // This activity is separate from the one built in start, so destroying it leaves the
        // shared one untouched.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        TestUtil.tapTab(controller.get(), "Category");
        // The activity is destroyed before the idle loop lets the category request finish. No log
        // line may then contain HTTP_ERROR, so a late answer must be dropped quietly.
        controller.pause().stop().destroy();
        assertFalse(TestUtil.idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("HTTP_ERROR"))));
    }

    @Test
    public void tabAndPageStayInStep() {
        openCategoryTab();
        // Food is the second side tab, so tapping it moves the pager to index 1.
        TestUtil.tap(activity, "Food");
        VerticalViewPager pager = tab().findViewById(R.id.a6t);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(TestUtil.idleUntil(() -> shows("Snacks")));
        // A negative drag moves up to the next page, Kitchen under the Home tab; the positive drag
        // further down moves back to Snacks under Food.
        TestUtil.swipe(TestUtil.findText(tab(), "Snacks"), -200);
        assertTrue(TestUtil.idleUntil(() -> shows("Kitchen")));
        assertTrue(TestUtil.findText(tab(), "Home").isSelected());
        TestUtil.swipe(TestUtil.findText(tab(), "Kitchen"), 200);
        assertTrue(TestUtil.idleUntil(() -> shows("Snacks")));
        assertTrue(TestUtil.findText(tab(), "Food").isSelected());
    }

    @Test
    public void errorShowsErrorLayoutAndReloadLoads() {
        // The failure is only wanted inside this block. Reload is tapped after it, when the
        // request can succeed again.
        TestUtil.withApiMissing(() -> {
            TestUtil.tapTab(activity, "Category");
            // isShown also needs every parent to be visible, so this waits until R.id.n2 is really
            // on screen.
            assertTrue(TestUtil.idleUntil(() -> tab().findViewById(R.id.n2).isShown()));
        });
        TestUtil.tap(activity, "Reload");
        assertTrue(TestUtil.idleUntil(() -> shows("Dresses")));
    }

    @Test
    public void pullToRefreshReloads() {
        openCategoryTab();
        // the refresh ends: a second pull reloads again
        for (int pull = 0; pull < 2; pull++) {
            // The adapter object is kept because a finished refresh puts a new adapter in place;
            // assertNotSame fails if no reload happened.
            Object before = ((VerticalViewPager) tab().findViewById(R.id.a6t)).getAdapter();
            // A positive 200-pixel drag on a category cell pulls the content down and starts a
            // refresh.
            TestUtil.swipe(TestUtil.findText(tab(), "Dresses"), 200);
            // R.id.p4 must be visible right after the pull, before the looper lets the load
            // finish.
            assertTrue(tab().findViewById(R.id.p4).isShown());
            assertTrue(TestUtil.idleUntil(() -> shows("Dresses")));
            assertNotSame(before, ((VerticalViewPager) tab().findViewById(R.id.a6t)).getAdapter());
        }
    }

    @Test
    public void categoryWithoutChildrenShowsErrorLayout() throws Exception {
        // a server whose one category has no sub_class
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "{\"status\":0,\"data\":[{\"cid\":\"5\",\"name\":\"Other\"}]}".getBytes();
            // The length is the byte count; it equals the character count here because the body is
            // ASCII.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            // Closing the exchange ends the response, so the app's request completes.
            ex.close();
        });
        server.start();
        // The old value is saved so the finally block can put it back for later tests; stop(0)
        // there closes the server without waiting.
        String url = System.getProperty("shopguide.api");
        // The activity already exists, so this relies on the property being read when the tab's
        // request is made, after this line.
        System.setProperty("shopguide.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            TestUtil.tap(activity, "Category");
            assertTrue(TestUtil.idleUntil(() -> tab().findViewById(R.id.n2).isShown()));
        } finally {
            System.setProperty("shopguide.api", url);
            server.stop(0);
        }
    }

    @Test
    public void searchBarShowsAssignedWordAndOpensSearch() {
        // The hot search list fills in asynchronously after start. Waiting first makes sure the
        // bar's word is there when the tab is built.
        assertTrue(TestUtil.idleUntil(() -> !HomeSearchCache.hotSearchList.isEmpty()));
        openCategoryTab();
        assertEquals("cable", ((TextView) tab().findViewById(R.id.a4q)).getText().toString());
        tab().findViewById(R.id.sm).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The test waits for the results count and then checks the single item line, which holds
        // the title and price.
        assertTrue(TestUtil.idleUntil(() -> TestUtil.findText(search.getWindow().getDecorView(), "1 goods") != null));
        assertTrue(TestUtil.visibleTexts(search.getWindow().getDecorView()).contains("USB-C cable 1m  ¥7.9"));

        // With an empty hot search list the bar must show no word when the tab is shown again
        // after a visit to Home.
        HomeSearchCache.hotSearchList = new ArrayList<>();
        TestUtil.tapTab(activity, "Home");
        TestUtil.tapTab(activity, "Category");
        assertEquals("", ((TextView) tab().findViewById(R.id.a4q)).getText().toString());
    }
}
