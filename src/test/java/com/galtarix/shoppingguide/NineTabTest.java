/*
 * Robolectric tests of the Nine bottom tab, each run on a freshly set-up IndexActivity with the
 * local servers started. The helpers read whichever tab is currently shown through TestUtil, so
 * every lookup follows the visible tab. Tests wait with idleUntil for product names to arrive from
 * the servers. They then check the category strip and its ViewPager, the floating panel with its
 * position and count, pull-to-refresh against the app bar, the error layout with its reload, and a
 * push intent.
 */
package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.aapush.bean.IntentDataBean;
import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.galtarix.shoppingguide.util.recycler.GoodsAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NineTabTest {
    /**
     * The controller and activity are set again by start before each test, so no state carries
     * over between tests.
     */
    ActivityController<IndexActivity> controller;
    IndexActivity activity;

    @Before
    public void start() throws Exception {
        TestUtil.startServers();
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
    }

    private View tab() {
        return TestUtil.shownTab(activity).getView();
    }

    private boolean shows(String text) {
        return TestUtil.findText(tab(), text) != null;
    }

    private ViewPager pager() {
        return tab().findViewById(R.id.a7j);
    }

    /**
     * tapTab does not idle the Looper, so the first check sees the tab's initial state, with
     * R.id.p4 shown before any data arrives. After that the goods are waited for.
     */
    private void openNineTab() {
        TestUtil.tapTab(activity, "Nine");
        assertTrue(tab().findViewById(R.id.p4).isShown());
        assertTrue(TestUtil.idleUntil(() -> shows("Canvas shoes")));
    }

    @Test
    public void categoriesLoadIntoNavigationTabsAndCheapPages() {
        openNineTab();
        // The first page shows only its own goods; "Wool coat" must be absent.
        assertTrue(shows("Cotton socks 5 pairs") && !shows("Wool coat"));
        TestUtil.tap(activity, "Food");
        // Food is the second strip entry, so the pager is at index 1 right after the tap.
        assertEquals(1, pager().getCurrentItem());
        assertTrue(TestUtil.idleUntil(() -> shows("Milk tea powder") && !shows("Green tea 250g")));
        // the strip's "Home", not the bottom bar's
        TestUtil.findText(tab().findViewById(R.id.c3), "Home").performClick();
        assertTrue(TestUtil.idleUntil(() -> shows("Bamboo cutting board")));
    }

    @Test
    public void floatPanelCountsFollowsThePageShownAgainAndGoesToTop() {
        // tap, not tapTab, so the tab's queued work runs at once.
        TestUtil.tap(activity, "Nine");
        // The fragment is kept by reference because its view is queried directly after each page
        // switch.
        Fragment nine = activity.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexNineNewFragment).findFirst().get();
        assertTrue(TestUtil.idleUntil(() -> TestUtil.findText(nine.getView(), "Canvas shoes") != null));
        TestUtil.tap(activity, "Food");
        assertTrue(TestUtil.idleUntil(() -> TestUtil.findText(nine.getView(), "Milk tea powder") != null));
        TestUtil.tap(activity, "Women");
        // The view of the first child fragment is used as the goods list. Forty blank goods are
        // set on it so it can scroll past position 20.
        RecyclerView list = (RecyclerView) nine.getChildFragmentManager().getFragments().get(0).getView();
        ((GoodsAdapter) list.getAdapter()).setData(Collections.nCopies(40, new NormGoodsBean()));
        list.scrollToPosition(20);
        View panel = nine.getView().findViewById(R.id.va);
        TextView current = panel.findViewById(R.id.a09);
        // The panel appears only after the scroll has been laid out, hence the wait.
        assertTrue(TestUtil.idleUntil(panel::isShown));
        String figure = current.getText().toString();
        // After scrolling to position 20, the current figure must be above 20.
        assertTrue(Integer.parseInt(figure) > 20);
        TestUtil.tap(activity, "Food");
        // Moving to Food hides the panel. Coming back to Women shows it again with a total of 40
        // and the same current figure, so the panel's state follows the page.
        assertFalse(panel.isShown());
        TestUtil.tap(activity, "Women");
        assertTrue(panel.isShown());
        assertEquals("40", ((TextView) panel.findViewById(R.id.a0_)).getText().toString());
        assertEquals(figure, current.getText().toString());
        // After R.id.n7 is clicked, canScrollVertically(-1) turning false means the list has
        // reached its top.
        nine.getView().findViewById(R.id.n7).performClick();
        assertTrue(TestUtil.idleUntil(() -> !list.canScrollVertically(-1)));
    }

    @Test
    public void refreshOnlyWhenAppBarExpandedAndReloads() {
        openNineTab();
        // A reload sets a new adapter on the pager, so a different instance than this one proves a
        // reload happened.
        Object before = pager().getAdapter();
        View goods = TestUtil.findText(tab(), "Canvas shoes");
        // An upward swipe of 100 pixels collapses the app bar before the pulls below.
        TestUtil.swipe(goods, -100);
        // collapsed: the pull only brings the app bar back; a refresh started here would fail (missing server) and,
        // not yet ended, keep the next pull from reloading
        TestUtil.withApiMissing(() -> TestUtil.swipe(goods, 300));
        // With the app bar expanded and the API pointed back, this pull must reload the goods.
        TestUtil.swipe(goods, 300);
        assertTrue(TestUtil.idleUntil(() -> pager().getAdapter() != before && shows("Canvas shoes")));
    }

    @Test
    public void errorShowsErrorLayoutAndReloadLoads() {
        // While the API path fails, the error layout R.id.n2 must show. withApiMissing restores
        // the API setting before "Reload" is tapped.
        TestUtil.withApiMissing(() -> {
            TestUtil.tapTab(activity, "Nine");
            assertTrue(TestUtil.idleUntil(() -> tab().findViewById(R.id.n2).isShown()));
        });
        TestUtil.tap(activity, "Reload");
        assertTrue(TestUtil.idleUntil(() -> shows("Canvas shoes")));
    }

    @Test
    public void pushOpensItsUrl() {
        TestUtil.tapTab(activity, "Nine");
        // Gson builds the bean from JSON with only its url set.
        IntentDataBean bean = new Gson().fromJson("{\"url\":\"http://127.0.0.1/push\"}", IntentDataBean.class);
        // newIntent delivers the push to the running activity, which must start an ACTION_VIEW for
        // that url.
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/push", opened.getDataString());
    }
}
