/*
 * Robolectric tests of the Favourites tab and the login screen it opens. open starts the test
 * servers and, when a name is given, stores it through LoginChecker before the activity is built.
 * It then shows the tab. In the served data amy has five favourites and bob three, shown in
 * R.id.zb. The tests cover the logged-out prompt, checks on the login input, loading and refresh,
 * and each user's own list with select-all and delete. They also cover the error layout with
 * Reload.
 */
package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.favorite.FavoriteAdapter;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.page.personal.login.UserLoginActivity;
import com.galtarix.shoppingguide.util.common.LoginChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {
    ActivityController<IndexActivity> controller;
    IndexActivity activity;
    View root;

    private void open(String user) throws Exception {
        TestUtil.startServers();
        if (user != null) {
            // The name is stored before the activity exists, so the tab starts as this user
            // instead of showing the login prompt.
            LoginChecker.setUserName(RuntimeEnvironment.getApplication(), user);
        }
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        TestUtil.tapTab(activity, "Favourites");
        root = TestUtil.shownTab(activity).getView();
    }

    private boolean shows(int id, String text) {
        return ((TextView) root.findViewById(id)).getText().toString().equals(text);
    }

    private String started() {
        // Takes the next started intent off the shadow's queue; each call consumes one.
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void notLoggedInShowsThePromptOpensLoginOnceAndShowsTheUserOnComingBack() throws Exception {
        open(null);
        assertNotNull(TestUtil.findText(root, "Not logged in"));
        // Showing the tab while logged out opens the login screen on its own.
        assertEquals(UserLoginActivity.class.getName(), started());
        TestUtil.tapTab(activity, "Home");
        TestUtil.tapTab(activity, "Favourites");
        // Coming back to the tab must not open login a second time; the queue is empty because
        // started() already took the first intent.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        TestUtil.tap(activity, "Log in");
        Intent login = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        // After logging in as amy, the tab must show her count of 5 and drop the prompt.
        TestUtil.logIn(controller, login, "amy");
        assertTrue(TestUtil.idleUntil(() -> shows(R.id.zb, "5") && TestUtil.findText(root, "Not logged in") == null));
    }

    @Test
    public void loginRefusesAnEmptyNameAndRecordsTheName() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        TestUtil.tap(login, "Log in");
        // An empty name is refused with a toast, and the screen stays open.
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ViewGroup form = login.findViewById(android.R.id.content);
        ((EditText) ((ViewGroup) form.getChildAt(0)).getChildAt(0)).setText(" ann ");
        TestUtil.tap(login, "Log in");
        assertTrue(login.isFinishing());
        assertEquals("ann", LoginChecker.getUserName(login));
    }

    @Test
    public void loadsTheUsersFavouritesWithTheirCountsAndRefreshes() throws Exception {
        open("amy");
        // Loading... shows at once, before the looper lets the request answer.
        assertNotNull(TestUtil.findText(root, "Loading..."));
        assertTrue(TestUtil.idleUntil(() -> shows(R.id.zb, "5") && shows(R.id.zf, "2")));
        FavoriteAdapter adapter = (FavoriteAdapter) ((RecyclerView) root.findViewById(R.id.y4)).getAdapter();
        assertEquals(5, adapter.getItemCount());
        // The current list object is kept. A pull on the first item's title must replace it, which
        // the identity comparison detects.
        Object shown = adapter.getData();
        TestUtil.swipe(TestUtil.findText(root, adapter.getData().get(0).getTitle()), 200);
        assertTrue(TestUtil.idleUntil(() -> adapter.getData() != shown));
    }

    private boolean listsAlone(String own, String other) {
        return TestUtil.findText(root, own) != null && TestUtil.findText(root, other) == null;
    }

    @Test
    public void eachUserSeesTheirOwnFavouritesAndManagesThemAlone() throws Exception {
        open("bob");
        // bob's list holds Wool coat and not amy's Summer floral dress, with counts 3 and 1.
        assertTrue(TestUtil.idleUntil(() -> shows(R.id.zb, "3") && shows(R.id.zf, "1") && listsAlone("Wool coat", "Summer floral dress")));
        FavoriteAdapter adapter = (FavoriteAdapter) ((RecyclerView) root.findViewById(R.id.y4)).getAdapter();
        // R.id.mm turns on edit mode, in which the button reads Done and the delete controls
        // appear.
        root.findViewById(R.id.mm).performClick();
        assertTrue(shows(R.id.zh, "Done"));
        assertTrue(root.findViewById(R.id.b2).isShown() && root.findViewById(R.id.ml).isShown());
        // R.id.mc checks all three items and a second click clears them; R.id.oh then checks a
        // single one.
        root.findViewById(R.id.mc).performClick();
        assertEquals(3, adapter.checked.size());
        root.findViewById(R.id.mc).performClick();
        root.findViewById(R.id.oh).performClick();
        assertEquals(1, adapter.checked.size());
        // Deleting the one checked item lowers bob's counts from 3 to 2 and from 1 to 0.
        root.findViewById(R.id.ml).performClick();
        assertTrue(TestUtil.idleUntil(() -> shows(R.id.zb, "2") && shows(R.id.zf, "0")));
        // Leaving edit mode hides the delete control R.id.ml again.
        root.findViewById(R.id.mm).performClick();
        assertFalse(root.findViewById(R.id.ml).isShown());
        // Logging in as amy on the same activity must switch the tab to her list and counts,
        // without bob's items.
        TestUtil.logIn(controller, new Intent(activity, UserLoginActivity.class), "amy");
        assertTrue(TestUtil.idleUntil(() -> shows(R.id.zb, "5") && shows(R.id.zf, "2") && listsAlone("Summer floral dress", "Wool coat")));
    }

    @Test
    public void failedLoadShowsTheErrorLayoutAndReloadLoadsAgain() throws Exception {
        open("amy");
        assertTrue(TestUtil.idleUntil(() -> shows(R.id.zb, "5")));
        TestUtil.withApiMissing(() -> {
            // The pull runs while the API is missing, so the reload fails and the Reload text
            // appears.
            TestUtil.swipe(root.findViewById(R.id.y4), 200);
            assertTrue(TestUtil.idleUntil(() -> TestUtil.findText(root, "Reload") != null));
        });
        TestUtil.tap(activity, "Reload");
        // Both texts must be gone, which means the new load finished and replaced the error
        // layout.
        assertTrue(TestUtil.idleUntil(() -> TestUtil.findText(root, "Loading...") == null && TestUtil.findText(root, "Reload") == null));
    }
}
