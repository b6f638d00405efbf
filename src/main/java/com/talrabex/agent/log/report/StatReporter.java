/*
 * Sends analytics events and manages the stored backlog in t_stat_log. init must come first: it
 * sets the static context that every other method and the background send use, and it creates the
 * table. sendNow wraps one event in a StatEventList and reports its JSON on the TaskExecutor.
 * loadPendingEvents reads all stored rows and remembers their highest id in lastId, and
 * sendPending then deletes the stored rows up to that id, which ties the two calls together
 * through that shared field.
 */
package com.talrabex.agent.log.report;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.talrabex.agent.net.ReportClient;
import com.talrabex.agent.log.LogBatch;
import com.talrabex.agent.log.LogRecord;
import com.talrabex.agent.log.db.LogDeleter;
import com.talrabex.agent.log.db.LogQueryDao;
import com.talrabex.agent.log.db.StatDatabase;
import com.talrabex.agent.model.StatEventList;
import com.talrabex.agent.task.TaskExecutor;
import com.talrabex.agent.util.JsonUtil;
import com.talrabex.agent.util.Log;

import java.util.ArrayList;
import java.util.List;

public class StatReporter {
    private static Context context;
    private static LogBatch batch;
    private static long lastId;

    public static StatEventList loadPendingEvents() {
        StatEventList monitorStatLogList = new StatEventList();
        JSONObject dbLog;
        List<Object> statLogList = new ArrayList<Object>();
        // The batch and lastId are static, so a second load replaces the id that sendPending will
        // use.
        batch = LogQueryDao.getInstance(context).queryAll();
        List<LogRecord> records = batch.getRecords();
        lastId = batch.getMaxId();
        for (int i = 0; i < records.size(); i++) {
            dbLog = new JSONObject();
            // Rows whose text JSON parsing turns into null are skipped, so the returned list can
            // be shorter than the rows read, while lastId still covers the skipped rows.
            dbLog = JsonUtil.parse(records.get(i).getData(), JSONObject.class);
            if (dbLog != null) {
                statLogList.add(dbLog);
            }
        }
        monitorStatLogList.setEvents(statLogList);
        return monitorStatLogList;
    }

    public static void init(Context c) {
        context = c;
        StatDatabase.getInstance(context).initialize();
    }


    public static void sendNow(final Object event) {

        // The task reads the static context when it runs, not when sendNow is called.
        TaskExecutor.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        StatEventList statLogList = new StatEventList();
                        List<Object> events = new ArrayList<Object>();
                        events.add(event);
                        statLogList.setEvents(events);

                        Log.debug("StatAgentBI---sendNow--statLogList->"+statLogList.toString());
                        // The list was just given exactly one event, so this check always passes.
                        if (statLogList.getEvents().size() > 0) {
                            String reportJsonString = JsonUtil.toJson(statLogList);
                            ReportClient.getInstance(context).report(reportJsonString);
                            Log.debug("StatAgentBI---sendNow--reportJsonString->"+reportJsonString);
                        }
                    }
                });
    }


    // Deletes the stored records up to the last id loaded by loadPendingEvents.
    public static void sendPending() {
        // Before any load, lastId is 0, and the condition "_id < 1" matches no autoincrement row,
        // which starts at 1.
        LogDeleter logDeleter = LogDeleter.getInstance(context);
        logDeleter.deleteUpTo(lastId);
    }
}
