/*
 * Robolectric tests of the Personal bottom tab. open stores a user name through LoginChecker
 * before building IndexActivity, so each test decides whether it starts logged in. The helpers
 * look only inside the shown tab, and tap clicks the parent of the matching text view. Started
 * screens are checked through the shadow's queue of started intents. Pages are fetched from the
 * local API at the URLs those intents carry, and click reports are read from the collector.
 */
package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.page.personal.login.UserLoginActivity;
import com.galtarix.shoppingguide.page.personal.setting.UserSettingActivity;
import com.galtarix.shoppingguide.util.common.LoginChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    ActivityController<IndexActivity> controller;
    IndexActivity activity;

    @Before
    public void start() throws Exception {
        TestUtil.startServers();
    }

    /**
     * A null user means the tab opens logged out.
     */
    private void open(String user) {
        LoginChecker.setUserName(RuntimeEnvironment.getApplication(), user);
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        TestUtil.tapTab(activity, "Personal");
    }

    private View view(int id) {
        return TestUtil.shownTab(activity).getView().findViewById(id);
    }

    private boolean shows(String text) {
        return TestUtil.findText(TestUtil.shownTab(activity).getView(), text) != null;
    }

    /**
     * The click goes to the text's parent view, the row holding it, not to the text view itself.
     */
    private void tap(String text) {
        ((View) TestUtil.findText(TestUtil.shownTab(activity).getView(), text).getParent()).performClick();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so a later null means nothing else
     * was started.
     */
    private Intent next() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void notLoggedInShowsLoginTextOpensLoginOnceAndShowsTheUserOnComingBack() {
        // With no user, showing the tab starts the login screen straight away, which next() reads
        // below.
        open(null);
        assertTrue(shows("Log in / Register") && shows("1.0.0"));
        Intent login = next();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        TestUtil.tapTab(activity, "Home");
        TestUtil.tapTab(activity, "Personal");
        // Leaving the tab and coming back must not start login a second time.
        assertNull(next());
        // logIn types the name on that login screen, taps its button and resumes the index
        // activity. The tab must then show the user and the savings total.
        TestUtil.logIn(controller, login, "alice");
        assertTrue(TestUtil.idleUntil(() -> shows("alice") && shows("¥25") && !shows("Log in / Register")));
    }

    @Test
    public void loggedInShowsNameAndSumOfOwnSavings() {
        open("alice");
        assertTrue(TestUtil.idleUntil(() -> shows("¥25")));
        assertTrue(shows("alice") && !shows("Log in / Register"));
    }

    @Test
    public void settingsOpensSettingScreen() {
        open("alice");
        tap("Settings");
        Intent intent = next();
        assertEquals(UserSettingActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent builds the setting screen, which must show its "Settings" text.
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class, intent).setup().get();
        assertTrue(TestUtil.findText(setting.getWindow().getDecorView(), "Settings") != null);
    }

    // what the API answers for the URL that the started ACTION_VIEW intent opens
    private static String fetch(URL url) throws Exception {
        try (InputStream in = url.openConnection().getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void ordersCartAndDownloadOpenTheirPagesFromTheApi() throws Exception {
        open("alice");
        tap("My orders");
        // Each row starts an ACTION_VIEW intent whose URL, fetched from the API, returns the page
        // for the stored user.
        assertTrue(fetch(new URL(next().getDataString())).contains("Orders of alice"));
        tap("Cart");
        assertTrue(fetch(new URL(next().getDataString())).contains("Cart of alice"));
        view(R.id.q1).performClick();
        URL download = new URL(next().getDataString());
        String page = fetch(download);
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page.contains("Version 1.1.0") && link.find());
        // The href is resolved against the download page's URL, so a relative link reaches the
        // package on the same server.
        assertEquals("package 1.1.0", fetch(new URL(download, link.group(1))));
    }

    @Test
    public void rowsRecordClickEvents() {
        open("alice");
        String[] rows = {"Favourites", "Footprint", "Suggestions", "Service", "About us", "Help"};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            // Codes run from 20005 for "Favourites" to 20010 for "Help", one per row in order; for
            // example "Service", at i = 3, gives 20008.
            String code = "click_code\":\"" + (20005 + i);
            // Each report is the raw body the collector received, so matching the code as a
            // substring is enough.
            assertTrue(TestUtil.idleUntil(() -> TestUtil.collector.getReports().stream().anyMatch(r -> r.contains(code))));
        }
    }

    @Test
    public void shareOpensChooserWithShareText() {
        open("alice");
        tap("Share");
        Intent intent = next();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, and that intent holds the share
        // text.
        assertEquals(activity.getString(R.string.share_text),
                ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newerVersionShowsAndDownloadsOrFails() {
        open("alice");
        assertTrue(TestUtil.idleUntil(() -> shows("New version") && shows("Faster search")));
        view(R.id.q2).performClick();
        // "Downloading" must show at once, before the Looper is idled.
        assertTrue(shows("Downloading"));
        assertTrue(TestUtil.idleUntil(() -> shows("Downloaded")));
        // A second download while the API path fails must end in "Download failed".
        TestUtil.withApiMissing(() -> {
            view(R.id.q2).performClick();
            assertTrue(TestUtil.idleUntil(() -> shows("Download failed")));
        });
    }

    @Test
    public void sameOrOlderVersionShowsNoUpdate() {
        // The installed versionCode is set to 2 before the activity starts, so the offered version
        // does not count as newer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2;
        open("alice");
        // assertFalse over idleUntil waits the full five seconds, and neither text may appear at
        // any point.
        assertFalse(TestUtil.idleUntil(() -> shows("New version") || shows("1.1.0")));
    }

    @Test
    public void scrollingChangesTitleBarOpacity() {
        open("alice");
        // The scroll below needs the view laid out first, so this waits until it has a height.
        assertTrue(TestUtil.idleUntil(() -> view(R.id.wm).getHeight() > 0));
        view(R.id.wm).scrollTo(0, 200);
        // The title bar's background alpha rises above 0 once scrolled and returns to 0 at the
        // top.
        assertTrue(view(R.id.pz).getBackground().getAlpha() > 0);
        view(R.id.wm).scrollTo(0, 0);
        assertEquals(0, view(R.id.pz).getBackground().getAlpha());
    }
}
