/*
 * Robolectric tests of IndexActivity as a host of bottom tabs, each tab being a BaseChildFragment
 * in the activity's fragment manager. Every test builds the activity through its whole lifecycle
 * and taps tabs by their text through TestUtil. Then it checks which tab the fragment manager
 * shows and which it hides. Tests that need tabs to load over the network first start the local
 * servers through TestUtil.startServers. Several tests recreate or destroy activities to check
 * that tabs are neither duplicated nor left holding views. Key handling is checked by sending back
 * and menu events straight to the activity.
 */
package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.galtarix.shoppingguide.page.index.home.IndexHomeFragment;
import com.galtarix.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.galtarix.shoppingguide.page.search.SearchActivity;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        // setup() runs create, start, postCreate, resume and visible, so the home tab is already
        // on screen before any tap.
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        Fragment previous = TestUtil.shownTab(activity);
        assertEquals("IndexHomeFragment", previous.getClass().getSimpleName());
        // Starting at 1 skips TABS[0], the home tab that is already shown. With n entries in TABS
        // this makes n-1 switches, each compared with the tab shown just before it.
        for (int i = 1; i < IndexActivity.TABS.length; i++) {
            TestUtil.tapTab(activity, IndexActivity.TABS[i]);
            Fragment tab = TestUtil.shownTab(activity);
            assertNotSame(previous, tab);
            // The old tab must end up hidden rather than merely covered, because TestUtil.shownTab
            // throws unless exactly one tab is visible.
            assertTrue(previous.isHidden());
            previous = tab;
        }
    }

    @Test
    public void recreatedWithCategoryTabShowsOneSetOfTabsAndSwitches() throws Exception {
        TestUtil.startServers();
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        // TestUtil.tap idles the main Looper after the click, unlike tapTab, so the category tab
        // has run its queued work before the activity is recreated.
        TestUtil.tap(controller.get(), "Category");
        // recreate() destroys this instance and builds a new one from its saved state. The
        // fragment manager brings back the tabs already made, and the taps below must reuse them
        // instead of adding a second set.
        controller.recreate();
        TestUtil.tap(controller.get(), "Nine");
        TestUtil.tap(controller.get(), "Category");
        // Only BaseChildFragment instances count as tabs here, the same filter TestUtil.shownTab
        // applies.
        List<Fragment> tabs = controller.get().getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseChildFragment).collect(Collectors.toList());
        // Three means Home, Category and Nine, each present once, even though Category was visited
        // both before and after recreation.
        assertEquals(3, tabs.size());
        List<Fragment> shown = tabs.stream().filter(f -> !f.isHidden()).collect(Collectors.toList());
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof IndexCategoryPro1Fg);
    }

    @Test
    public void recreatedWhileTabsLoadDropsTheOldAnswersAndLoadsAgain() throws Exception {
        TestUtil.startServers();
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        // tapTab runs nothing after the click, so Nine's first load is still pending when the
        // activity is recreated. Whatever that old instance gets back must not land in the new
        // one.
        TestUtil.tapTab(controller.get(), "Nine");
        controller.recreate();
        TestUtil.tap(controller.get(), "Nine");
        // "Women" shows only once the recreated tab's own load has finished; idleUntil allows up
        // to five seconds.
        assertTrue(TestUtil.idleUntil(() -> TestUtil.findText(TestUtil.shownTab(controller.get()).getView(), "Women") != null));
    }

    @Test
    public void destroyingTheActivityReleasesTheTabsViews() throws Exception {
        TestUtil.startServers();
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        TestUtil.tapTab(controller.get(), "Nine");
        TestUtil.tapTab(controller.get(), "Editor");
        // The WebView's shadow is taken now because the tab's view can no longer be reached after
        // destroy.
        ShadowWebView web = Shadows.shadowOf((WebView) TestUtil.shownTab(controller.get()).getView().findViewById(R.id.y4));
        controller.pause().stop().destroy();
        assertTrue(web.wasDestroyCalled());
        // getFloatPanel is static on both fragments, so destroying the activity must leave it null
        // rather than pointing at views of the dead activity.
        assertNull(IndexHomeFragment.getFloatPanel());
        assertNull(IndexNineNewFragment.getFloatPanel());
    }

    @Test
    public void aSecondStartKeepsItsTabsWhenTheFirstIsDestroyedAfterIt() throws Exception {
        TestUtil.startServers();
        ActivityController<IndexActivity> first = Robolectric.buildActivity(IndexActivity.class).setup();
        ActivityController<IndexActivity> second = Robolectric.buildActivity(IndexActivity.class);
        // second.setup() runs while the list is being built, so both activities exist before
        // either taps a tab. The first then visits Nine, Category and Home, and after that the
        // second does the same.
        for (ActivityController<IndexActivity> controller : List.of(first, second.setup())) {
            for (String tab : List.of("Nine", "Category", "Home")) {
                TestUtil.tapTab(controller.get(), tab);
                // Idling after each tap lets every tab finish its queued work before the next one
                // is shown.
                ShadowLooper.idleMainLooper();
            }
        }
        // Back is sent as a down and then an up event, as a device sends it. With the Home tab
        // shown, the pair must finish the first activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        first.get().dispatchKeyEvent(back);
        first.get().dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP));
        assertTrue(first.get().isFinishing());
        // The first activity is destroyed after the second has started. The steps below check that
        // the second's search button and both tab pagers still work.
        first.pause().stop().destroy();

        IndexActivity activity = second.get();
        TestUtil.shownTab(activity).getView().findViewById(R.id.sm).performClick();
        assertEquals(SearchActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (String tab : List.of("Nine", "Category")) {
            TestUtil.tapTab(activity, tab);
            assertTrue(TestUtil.idleUntil(() -> TestUtil.findText(TestUtil.shownTab(activity).getView(), "Food") != null));
            TestUtil.tap(activity, "Food");
            // Nine and Category keep their pagers under different ids. "Food" is the second strip
            // entry, so the pager must move to index 1.
            ViewPager pager = TestUtil.shownTab(activity).getView().findViewById(tab.equals("Nine") ? R.id.a7j : R.id.a6t);
            assertEquals(1, pager.getCurrentItem());
        }
        second.pause().stop().destroy();
    }

    @Test
    public void keysGoToTheCurrentTabFirst() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        // Menu must be consumed, returning true, without finishing the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, menu));
        assertFalse(activity.isFinishing());

        // With the Category tab shown, the back key passes through that tab and then finishes the
        // activity.
        TestUtil.tapTab(activity, "Category");
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
        assertTrue(activity.isFinishing());
    }
}
