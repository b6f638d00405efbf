/*
 * Deletes rows from the t_stat_log table through a writable database helper, reached through a
 * lazily created shared instance.
 */
package com.talrabex.agent.log.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LogDeleter {

    private DbHelper dbHelper=null;
    private Context context;

    private static LogDeleter instance = null;

    public LogDeleter(Context c) {
        dbHelper = DbHelper.getWriteInstance(c);
        context = c;
    }
    public static LogDeleter getInstance(Context context) {
        if (instance == null) {
            instance = new LogDeleter(context);
        }
        return instance;
    }

    public boolean deleteUpTo(long maxId) {
        // Element 2 of the stack trace is the caller's method, so the helper receives the caller's
        // name as a label for both open and close.
        SQLiteDatabase db = dbHelper.openWritable(Thread.currentThread().getStackTrace()[2].getMethodName());
        // The condition "_id < maxId+1" removes every row with an id of at most maxId; for a maxId
        // of 42 the argument is "43".
        int num = db.delete("t_stat_log", "_id < ?", new String[]{(1 + maxId)+""});
        if (!db.inTransaction()) {
            dbHelper.close(db, Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        // This returns false only if delete reports -1; a delete that matches no rows still
        // returns true.
        if (num == -1) {
            return false;
        } else {
            return true;
        }
    }

}
