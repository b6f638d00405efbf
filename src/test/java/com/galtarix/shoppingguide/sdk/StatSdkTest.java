/*
 * Robolectric tests of the statistics SDK against the local collector, whose received bodies
 * appear in TestUtil.collector.getReports(). SDK work runs on TaskExecutor's thread, so flush
 * queues a latch task behind it and waits; after that, earlier tasks have run. Tests cover the
 * fields of a page view sent when a tab is shown, and that nothing is sent before init. They also
 * cover pending rows read from the SQLite log table. StatUploader is checked for its per-key
 * enable switch, its mode setting and its callbacks.
 */
package com.galtarix.shoppingguide.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.b.a.a.c_2;
import com.b.a.a.o;
import com.galtarix.shoppingguide.TestUtil;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.util.analytics.EventTracker;
import com.talrabex.agent.http.StatUploader;
import com.talrabex.agent.log.db.DbHelper;
import com.talrabex.agent.log.LogRecord;
import com.talrabex.agent.log.db.LogQueryDao;
import com.talrabex.agent.log.report.StatDataBuilder;
import com.talrabex.agent.log.report.StatReporter;
import com.talrabex.agent.task.TaskExecutor;

import a.a.a.a.g.g;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StatSdkTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private List<String> reports;

    /**
     * The handler records the last callback; a status of -1 means neither callback has run.
     */
    static class Handler implements c_2 {
        int status = -1;
        Throwable error;

        public void onSuccess(int s, String body) { status = s; }

        public void onFailure(int s, Throwable e) { status = s; error = e; }
    }

    @Before
    public void setUp() throws Exception {
        TestUtil.startServers();
        reports = TestUtil.collector.getReports();
    }

    // Waits until the SDK's thread has run every task handed to it so far.
    private static void flush() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // On the single thread named above, this task runs only after the tasks queued before it.
        TaskExecutor.getInstance().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void showingATabSendsItsPageViewToTheCollector() throws Exception {
        long start = System.currentTimeMillis();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The field is set directly so the network's type name reads "WIFI", the value checked
        // below.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        Shadows.shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Example Mobile");
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Reports caused by starting the activity are in before they are counted, so the report at
        // index before belongs to the tap.
        flush();
        int before = reports.size();
        TestUtil.tap(activity, "Nine");
        assertTrue(TestUtil.idleUntil(() -> reports.size() > before));
        JSONObject e = JSON.parseObject(reports.get(before)).getJSONArray("events").getJSONObject(0);
        assertEquals("page_view", e.getString("eventName"));
        // Nine's page view carries an empty value and an empty page_name.
        assertEquals("", e.getString("eventValue"));
        assertEquals("{\"page_name\":\"\"}", e.getString("properties"));
        assertEquals("xc-dtk-app-shopguide48666", e.getString("appKey"));
        assertEquals("app-android", e.getString("platform"));
        assertEquals(3, e.getIntValue("eventCount"));
        assertEquals("WIFI", e.getString("networkType"));
        assertEquals("Example Mobile", e.getString("carrier"));
        assertEquals(Build.MODEL, e.getString("deviceModel"));
        assertEquals("official", e.getString("channel"));
        assertEquals("1.0.0", e.getString("appVersion"));
        long time = e.getLongValue("timestamp");
        // The timestamp must fall between the test's start and now.
        assertTrue(time >= start && time <= System.currentTimeMillis());
    }

    @Test
    public void nothingIsSentBeforeInit() throws Exception {
        // Clearing sdkInfo puts the builder back in the state before init.
        ReflectionHelpers.setStaticField(StatDataBuilder.class, "sdkInfo", null); // as in a new process
        flush();
        int before = reports.size();
        // This event is tracked before init, so after flush no report may arrive.
        EventTracker.trackPage(context, "early");
        flush();
        assertEquals(before, reports.size());
        // Both inits run before "late" is tracked, and only that event must reach the collector.
        StatReporter.init(context);
        StatDataBuilder.init(context);
        EventTracker.trackPage(context, "late");
        flush();
        assertTrue(reports.get(before).contains("\"eventValue\":\"late\""));
    }

    /**
     * store inserts straight into t_stat_log, outside the SDK, so a row that is not JSON can be
     * stored.
     */
    private void store(String data) {
        DbHelper helper = DbHelper.getWriteInstance(context);
        SQLiteDatabase db = helper.openWritable("test");
        db.execSQL("insert into t_stat_log(stat_log_data) values(?)", new Object[]{data});
        helper.close(db, "test");
    }

    private String rows() {
        return LogQueryDao.getInstance(context).queryAll().getRecords().stream().map(LogRecord::getData).collect(Collectors.toList()).toString();
    }

    @Test
    public void pendingRowsAreReadWithoutBadJsonAndDeletedUpToTheLastRead() {
        StatReporter.init(context);
        store("{\"eventName\":\"a\"}");
        store("not json");
        StatReporter.sendPending();
        // Both rows are still stored after this first sendPending.
        assertEquals("[{\"eventName\":\"a\"}, not json]", rows());
        // loadPendingEvents reads both rows but returns only the one that parses as JSON.
        assertEquals("[{\"eventName\":\"a\"}]", StatReporter.loadPendingEvents().getEvents().toString());
        store("{\"eventName\":\"b\"}");
        StatReporter.sendPending();
        // After that read, sendPending removes the rows read so far, "a" and the bad row, and
        // keeps "b", which was stored afterwards.
        assertEquals("[{\"eventName\":\"b\"}]", rows());
    }

    @Test
    public void sendReachesSuccessOrFailureAndADisabledKeyStopsUntilEnabled() {
        String url = TestUtil.collector.getUrl();
        Handler sent = new Handler();
        StatUploader.send(context, "k", new g("{\"n\":1}"), url, sent);
        // While key k is disabled, a send fails with an error and its body never reaches the
        // collector. Enabling k again lets the third send through.
        StatUploader.setEnabled("k", false);
        Handler off = new Handler();
        StatUploader.send(context, "k", new g("{\"n\":2}"), url, off);
        StatUploader.setEnabled("k", true);
        StatUploader.send(context, "k", new g("{\"n\":3}"), url, new Handler());
        // A null body does not throw out of send; the NullPointerException shows up in the
        // StatAgent log, checked last.
        StatUploader.send(context, "k", null, url, new Handler());
        // The handlers are read without waiting, so send has called them before it returns.
        assertEquals(200, sent.status);
        assertTrue(off.error != null && !reports.contains("{\"n\":2}"));
        assertTrue(reports.contains("{\"n\":3}"));
        assertTrue(ShadowLog.getLogsForTag("StatAgent").stream().anyMatch(l -> l.msg.contains("NullPointerException")));
    }

    @Test
    public void setModeAppliesToLaterSendsAndSendWithCallbackPostsTheRequest() throws Exception {
        // The socket is bound but never accepts, so a request to it gets no answer. With
        // setMode(200) the send must fail with a SocketTimeoutException.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            StatUploader.setMode(200);
            Handler late = new Handler();
            StatUploader.send(context, "k", new g("{}"), "http://127.0.0.1:" + silent.getLocalPort() + "/", late);
            assertTrue(late.error instanceof SocketTimeoutException);
        } finally {
            // The mode goes back to 10000 even on failure, so later sends are not affected by the
            // short setting.
            StatUploader.setMode(10000);
        }
        Handler h = new Handler();
        StatUploader.sendWithCallback("k", new o(TestUtil.collector.getUrl()).put("page", "nine"), h);
        assertEquals(200, h.status);
        // The collector must have received page=nine in the posted request.
        assertTrue(reports.contains("page=nine"));
    }
}
