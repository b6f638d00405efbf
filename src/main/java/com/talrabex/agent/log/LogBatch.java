/*
 * Holds one read of the stored log rows together with the largest row id seen, so a later delete
 * can remove exactly the rows that were read.
 */
package com.talrabex.agent.log;

import java.util.ArrayList;

public class LogBatch {
    private ArrayList<LogRecord> records;

    private long maxId;

    public ArrayList<LogRecord> getRecords() {
        return this.records;
    }

    public void setMaxId(long maxId) {
        this.maxId = maxId;
    }

    public void setRecords(ArrayList<LogRecord> records) {
        this.records = records;
    }

    public long getMaxId() {
        return maxId;
    }
}
