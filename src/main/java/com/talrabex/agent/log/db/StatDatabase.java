/*
 * Sets up the t_stat_log table when initialize is called on the instance from getInstance. Each
 * call to getInstance replaces the stored context and query object. The write helper and the
 * deleter are created only on the first call, so they keep the first context they were given.
 */
package com.talrabex.agent.log.db;

import android.content.Context;

import com.talrabex.agent.util.Log;

public class StatDatabase {
    private static DbHelper dbHelper = null;
    private static StatDatabase instance = null;
    private static Context context;
    private static LogQueryDao queryDao = null;
    private static LogDeleter deleteDao = null;

    public synchronized static StatDatabase getInstance(Context c) {
        context = c;
        queryDao = LogQueryDao.getInstance(context);
        if (instance == null) {
            instance = new StatDatabase();
            dbHelper = DbHelper.getWriteInstance(context);
            deleteDao = LogDeleter.getInstance(context);
        }
        return instance;
    }

    /**
     * The table has columns _id, an autoincrement key, plus stat_log_data and stat_log_dec. "if
     * not exists" makes repeated initialize calls harmless. A failure is only logged and not
     * thrown.
     */
    private void createTable() {
        String sql = "create table if not exists t_stat_log" + "(_id integer primary key autoincrement,"
                + "stat_log_data text " + ",stat_log_dec text  " + ")";
        boolean succeed = dbHelper.execSql(sql);
        if (!succeed) {
            Log.debug("create table t_stat_log failure!");
        }
    }
    public void initialize() {
        createTable();
    }
}
