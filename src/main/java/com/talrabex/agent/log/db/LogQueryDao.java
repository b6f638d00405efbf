/*
 * Reads every row of t_stat_log into a LogBatch and records the highest _id among them, so the
 * caller knows where the read stopped. getInstance builds a new object on every call, each holding
 * a helper that DbHelper.getReadInstance supplies.
 */
package com.talrabex.agent.log.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talrabex.agent.log.LogBatch;
import com.talrabex.agent.log.LogRecord;

import java.util.ArrayList;

public class LogQueryDao {
    private DbHelper dbHelper = null;
    private static LogQueryDao instance = null;
    private static boolean initialized = false;

    protected LogQueryDao(Context c) {
        this.dbHelper = DbHelper.getReadInstance(c);
    }

    public synchronized static LogQueryDao getInstance(Context context) {
        instance = new LogQueryDao(context);
        return instance;
    }

    /**
     * Column 0 is the _id and column 1 is stat_log_data. maxId starts at 0, so an empty table
     * gives an empty list and a maxId of 0.
     */
    public LogBatch queryAll() {
        LogBatch logBatch = new LogBatch();
        long maxId=0L;

        SQLiteDatabase database = dbHelper.openReadable(Thread.currentThread().getStackTrace()[2].getMethodName());
        Cursor cursor = database.rawQuery("select * from t_stat_log", null);
        ArrayList<LogRecord> list = new ArrayList<LogRecord>();
        while (cursor.moveToNext()) {
            LogRecord record = new LogRecord();
            record.setData(cursor.getString(1));
            list.add(record);
            // The ids are compared rather than the last one taken, so the result does not depend
            // on the order of the rows. For ids 3, 7 and 5, the maxId is 7.
            maxId = Math.max(maxId, cursor.getLong(0));
        }
        logBatch.setMaxId(maxId);
        logBatch.setRecords(list);
        cursor.close();
        // The cursor is closed before the database so that the helper closes a connection with no
        // open reads.
        dbHelper.close(database, Thread.currentThread().getStackTrace()[2].getMethodName());
        return logBatch;
    }
}
