/*
 * Keeps one process-wide SQLiteOpenHelper for the statistics database and counts open handles.
 * This lets callers that open and close in pairs share the helper's cached connection.
 * openWritable and openReadable each raise the count and return the helper's database. close
 * lowers the count and closes the given database only when the count reaches zero. execSql runs
 * one statement on the writable database and turns an SQLException into false.
 */
package com.talrabex.agent.log.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talrabex.agent.util.Log;

/**
 * One helper over the statistics database for readers and writers. StatDatabase creates the
 * table. The shared handle is closed when the last open one is closed.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "talrabex_stat.db";
    private static DbHelper instance = null;
    private int openCount = 0;

    private DbHelper(Context c) {
        super(c, DB_NAME, null, 1);
    }

    /**
     * Lazily creates the single helper under the class lock. The Context of the first call is the
     * one kept; contexts passed later are ignored.
     */
    public synchronized static DbHelper getWriteInstance(Context c) {
        if (instance == null) {
            instance = new DbHelper(c);
        }
        return instance;
    }

    public static DbHelper getReadInstance(Context c) {
        return getWriteInstance(c);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized SQLiteDatabase openWritable(String tag) {
        openCount++;
        Log.debug("DbHelper-openWritable->" + tag);
        return getWritableDatabase();
    }

    public synchronized SQLiteDatabase openReadable(String tag) {
        openCount++;
        Log.debug("DbHelper-openReadable->" + tag);
        return getReadableDatabase();
    }

    public synchronized void close(SQLiteDatabase db, String tag) {
        Log.debug("DbHelper-close->" + tag);
        // Each open must be matched by one close. After two opens and one close the count is 1, so
        // the database stays open.
        if (--openCount == 0) {
            db.close();
        }
    }

    /**
     * Only SQLException is caught and logged, so callers just see false; other exceptions pass
     * through to the caller.
     */
    public synchronized boolean execSql(String sql) {
        try {
            getWritableDatabase().execSQL(sql);
            return true;
        } catch (SQLException e) {
            Log.error(e.toString());
            return false;
        }
    }
}
