package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.favorite.FavoriteAdapter;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.page.personal.login.UserLoginActivity;
import com.galtarix.shoppingguide.util.common.LoginChecker;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {
    IndexActivity activity;
    View root;

    @Before
    public void start() throws Exception {
        TestUtil.startServers();
    }

    private void open(String user) {
        if (user != null) {
            LoginChecker.setUserName(RuntimeEnvironment.getApplication(), user);
        }
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.selectTab(4);
        root = activity.getCurrentTab().getView();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent started() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void notLoggedInShowsThePromptAndOpensLoginOnce() {
        open(null);
        assertNotNull(TestUtil.findText(root, "Not logged in"));
        assertEquals(UserLoginActivity.class.getName(), started().getComponent().getClassName());
        activity.selectTab(0);
        activity.selectTab(4);
        assertNull(started());
        TestUtil.tap(activity, "Log in");
        assertEquals(UserLoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loginRefusesAnEmptyNameAndRecordsTheName() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        TestUtil.tap(login, "Log in");
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ViewGroup form = login.findViewById(android.R.id.content);
        ((EditText) ((ViewGroup) form.getChildAt(0)).getChildAt(0)).setText(" ann ");
        TestUtil.tap(login, "Log in");
        assertTrue(login.isFinishing());
        assertEquals("ann", LoginChecker.getUserName(login));
    }

    @Test
    public void loadsTheUsersFavouritesWithTheirCountsAndRefreshes() {
        open("amy");
        assertNotNull(TestUtil.findText(root, "Loading..."));
        assertTrue(TestUtil.idleUntil(() -> text(R.id.zb).equals("5")));
        assertEquals("2", text(R.id.zf));
        assertNull(TestUtil.findText(root, "Loading..."));
        assertEquals(5, ((RecyclerView) root.findViewById(R.id.y4)).getAdapter().getItemCount());
        SwipeToLoadLayout swipe = root.findViewById(R.id.y1);
        swipe.setRefreshing(true);
        assertTrue(TestUtil.idleUntil(() -> !swipe.isRefreshing()));
    }

    @Test
    public void manageChecksAllOrInvalidAndDeletesTheSelection() {
        open("bob");
        assertTrue(TestUtil.idleUntil(() -> text(R.id.zb).equals("5")));
        FavoriteAdapter adapter = (FavoriteAdapter) ((RecyclerView) root.findViewById(R.id.y4)).getAdapter();
        assertEquals(View.GONE, root.findViewById(R.id.ml).getVisibility());
        root.findViewById(R.id.mm).performClick();
        assertEquals("Done", text(R.id.zh));
        assertEquals(View.VISIBLE, root.findViewById(R.id.b2).getVisibility());
        root.findViewById(R.id.mc).performClick();
        assertEquals(5, adapter.checked.size());
        root.findViewById(R.id.mc).performClick();
        root.findViewById(R.id.oh).performClick();
        assertEquals(2, adapter.checked.size());
        root.findViewById(R.id.ml).performClick();
        assertTrue(TestUtil.idleUntil(() -> text(R.id.zb).equals("3")));
        assertEquals("0", text(R.id.zf));
        root.findViewById(R.id.mm).performClick();
        assertEquals("Manage", text(R.id.zh));
        assertEquals(View.GONE, root.findViewById(R.id.ml).getVisibility());
    }

    @Test
    public void failedLoadShowsTheErrorLayoutAndReloadLoadsAgain() {
        String api = System.getProperty("shopguide.api");
        System.setProperty("shopguide.api", api + "missing/");
        try {
            open("cat");
            assertTrue(TestUtil.idleUntil(() -> TestUtil.findText(root, "Reload") != null));
        } finally {
            System.setProperty("shopguide.api", api);
        }
        TestUtil.tap(activity, "Reload");
        assertTrue(TestUtil.idleUntil(() -> text(R.id.zb).equals("5")));
        assertNull(TestUtil.findText(root, "Reload"));
    }
}
