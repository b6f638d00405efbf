/*
 * Robolectric tests of the Home tab: its title strip and ViewPager of category pages, pushes
 * handed in through new intents, and sorting on a category page. They also cover the statistics
 * event for a page, the floating count panel, the search bar and footprints, the category menu and
 * the floating entry. start builds the activity and waits for the first titles and goods. The
 * helpers find the visible page inside the pager and read its GoodsAdapter, so list checks target
 * what is on screen.
 */
package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.aapush.bean.IntentDataBean;
import com.galtarix.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.page.index.home.IndexHomeFragment;
import com.galtarix.shoppingguide.page.index.home.presenter.PickPresenterImpl;
import com.galtarix.shoppingguide.page.search.SearchActivity;
import com.galtarix.shoppingguide.util.common.LoginChecker;
import com.galtarix.shoppingguide.util.recycler.GoodsAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    ActivityController<IndexActivity> controller;
    IndexActivity activity;
    View home;

    @Before
    public void start() throws Exception {
        TestUtil.startServers();
        // jumpUrl is static and outlives a test, so a value left by a push test would change which
        // list the pick page loads.
        PickPresenterImpl.jumpUrl = "";
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        home = TestUtil.shownTab(activity).getView();
        assertTrue(TestUtil.idleUntil(() -> shows("Women") && shows("Summer floral dress")));
    }

    private boolean shows(String text) {
        return TestUtil.findText(home, text) != null;
    }

    private ViewPager pager() {
        return home.findViewById(R.id.a7j);
    }

    private View page() {
        int i = 0;
        // The pager also keeps neighbouring pages as children, so the loop picks the first child
        // that is shown.
        while (!pager().getChildAt(i).isShown()) {
            i++;
        }
        return pager().getChildAt(i);
    }

    private GoodsAdapter goods() {
        return (GoodsAdapter) ((RecyclerView) page().findViewById(R.id.y4)).getAdapter();
    }

    private List<String> titles() {
        return goods().getData().stream().map(g -> g.getTitle()).collect(Collectors.toList());
    }

    // a push's data arrives as JSON
    private Intent push(int type, String url) {
        // The JSON is built by joining strings, so the url must not contain quotes or backslashes.
        IntentDataBean bean = new Gson().fromJson("{\"type\":" + type + ",\"url\":\"" + url + "\"}", IntentDataBean.class);
        // The extras mark the intent as coming from a push and carry the parsed bean.
        return new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
    }

    private Intent next() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private List<String> footprints(Intent intent) {
        return TestUtil.visibleTexts(Robolectric.buildActivity(BrowseGoodsActivity.class, intent).setup().get().getWindow().getDecorView());
    }

    @Test
    public void titlesTurnPagesAndPickColourFollows() {
        TestUtil.tap(activity, "Food");
        // Food is the third title, so it sits at index 2.
        assertEquals(2, pager().getCurrentItem());
        TextView pick = home.findViewById(R.id.a5o);
        // The pick title's colour follows the page: R.color.aj while another page is shown,
        // R.color.bm on page 0.
        assertEquals(activity.getColor(R.color.aj), pick.getCurrentTextColor());
        home.findViewById(R.id.sf).performClick();
        assertEquals(0, pager().getCurrentItem());
        assertEquals(activity.getColor(R.color.bm), pick.getCurrentTextColor());
    }

    @Test
    public void pushesOpenUrlOrJumpPickListUntilRefresh() {
        // A type 6 push starts an activity whose data is the push's url.
        controller.newIntent(push(6, "https://m.shopguide.example/sale"));
        assertEquals("https://m.shopguide.example/sale", next().getDataString());
        TestUtil.tap(activity, "Food");
        // A type 13 push with the value "102,404" jumps back to page 0 and limits its list to
        // exactly Wool coat and Phone case.
        controller.newIntent(push(13, "102,404"));
        assertEquals(0, pager().getCurrentItem());
        assertTrue(TestUtil.idleUntil(() -> titles().equals(List.of("Wool coat", "Phone case"))));
        // A pull on the pick page clears jumpUrl, and the reload then brings back the full list of
        // 8.
        TestUtil.swipe(TestUtil.findText(page(), "Wool coat"), 200);
        assertEquals("", PickPresenterImpl.jumpUrl);
        assertTrue(TestUtil.idleUntil(() -> titles().size() == 8));
        // the refresh ended: a pull on a cell of the full list reloads again
        List<?> shown = goods().getData();
        TestUtil.swipe(TestUtil.findText(page(), "Summer floral dress"), 200);
        assertTrue(TestUtil.idleUntil(() -> goods().getData() != shown));
    }

    @Test
    public void categoryPageLoadsInOrderAndRetriesAfterError() {
        TestUtil.tap(activity, "Food");
        // Price sorts the Food page; the list must then hold four goods with Milk tea powder
        // second.
        TestUtil.tap(activity, "Price");
        assertTrue(TestUtil.idleUntil(() -> titles().size() == 4 && titles().get(1).equals("Milk tea powder")));
        TestUtil.withApiMissing(() -> {
            // Sales is tapped while the API is missing, so its load fails and the page shows its
            // error layout.
            TestUtil.tap(activity, "Sales");
            assertTrue(TestUtil.idleUntil(() -> page().findViewById(R.id.n2).isShown()));
        });
        TestUtil.tap(activity, "Reload");
        // Reload after the failure must load the Food page in this exact order.
        assertTrue(TestUtil.idleUntil(() -> titles().equals(List.of("Spicy dried tofu", "Milk tea powder", "Mixed nuts gift box", "Green tea 250g"))));
    }

    @Test
    public void thirdPageDetailEventCarriesItsIndex() {
        TestUtil.tap(activity, "Food");
        // A report must name the event page_detail and the page Food, with its index sent as the
        // string "2" and not a number.
        assertTrue(TestUtil.idleUntil(() -> TestUtil.collector.getReports().stream().anyMatch(r -> r.contains("\"page_detail\"")
                && r.contains("\"page_name\":\"Food\"") && r.contains("\"page_index\":\"2\""))));
    }

    @Test
    public void floatPanelCountsTheSameOnComingBackAndGoesToTop() {
        View panel = home.findViewById(R.id.va);
        TextView current = home.findViewById(R.id.a09);
        // a frame lays the list out, then a finger drags it up
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // The negative distance drags the list up, scrolling far enough for the panel to appear.
        TestUtil.swipe(page().findViewById(R.id.y4), -300);
        assertTrue(TestUtil.idleUntil(panel::isShown));
        // R.id.a0_ holds the total, 8 goods on this page.
        assertEquals("8", ((TextView) home.findViewById(R.id.a0_)).getText().toString());
        // The current figure is kept; it must be the same after leaving for Women and coming back.
        String figure = current.getText().toString();
        TestUtil.tap(activity, "Women");
        assertTrue(TestUtil.idleUntil(() -> !panel.isShown()));
        home.findViewById(R.id.sf).performClick();
        assertTrue(TestUtil.idleUntil(panel::isShown));
        assertEquals(figure, current.getText().toString());
        // R.id.n7 scrolls the list back to the top, which hides the panel.
        home.findViewById(R.id.n7).performClick();
        assertTrue(TestUtil.idleUntil(() -> !panel.isShown()));
    }

    @Test
    public void searchBarAndFootprint() {
        assertTrue(TestUtil.idleUntil(() -> shows("cable")));
        home.findViewById(R.id.sm).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.sj).performClick();
        Intent footprint = next();
        // Footprints are read by building BrowseGoodsActivity from the same intent twice. After a
        // goods cell is clicked, the second build lists that item with its price.
        assertEquals(List.of("No footprints"), footprints(footprint));
        ((View) TestUtil.findText(home, "Summer floral dress").getParent()).performClick();
        assertEquals(List.of("Summer floral dress  ¥59.9"), footprints(footprint));
    }

    @Test
    public void categoryMenuPicksPageAndClosesByArrowMaskBack() {
        View menu = home.findViewById(R.id.m0);
        View arrow = home.findViewById(R.id.sv);
        arrow.performClick();
        assertTrue(menu.isShown());
        ((GridView) home.findViewById(R.id.ek)).performItemClick(null, 4, 4);
        assertEquals(4, pager().getCurrentItem());
        assertTrue(TestUtil.idleUntil(() -> !menu.isShown()));
        // Each pass opens the menu first; it must close both by the arrow again and by R.id.a78.
        for (View close : new View[]{arrow, home.findViewById(R.id.a78)}) {
            arrow.performClick();
            close.performClick();
            assertTrue(TestUtil.idleUntil(() -> !menu.isShown()));
        }
        arrow.performClick();
        // Back while the menu is open is consumed by the activity and closes the menu. Afterwards
        // handleBackKey returns false because nothing is left to close.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(TestUtil.idleUntil(() -> !menu.isShown()));
        assertFalse(IndexHomeFragment.handleBackKey(KeyEvent.KEYCODE_BACK, null));
    }

    @Test
    public void floatEntryOpensLinkClosesAndSkipsUsers() {
        View entry = home.findViewById(R.id.cl);
        assertTrue(TestUtil.idleUntil(entry::isShown));
        // R.id.f7 opens the entry's link, and R.id.n8 hides the entry.
        home.findViewById(R.id.f7).performClick();
        assertEquals("https://m.shopguide.example/newcomer", next().getDataString());
        home.findViewById(R.id.n8).performClick();
        assertFalse(entry.isShown());
        // With a logged-in user a new activity keeps the entry hidden. Waiting for f7's click
        // listener makes sure the entry's data has arrived before the check.
        LoginChecker.setUserName(activity, "amy");
        home = TestUtil.shownTab(Robolectric.buildActivity(IndexActivity.class).setup().get()).getView();
        assertTrue(TestUtil.idleUntil(() -> home.findViewById(R.id.f7).hasOnClickListeners()));
        assertFalse(home.findViewById(R.id.cl).isShown());
    }
}
