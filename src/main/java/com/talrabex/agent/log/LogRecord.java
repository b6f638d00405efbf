/*
 * Wraps the text payload of one stored log row, which LogQueryDao reads from the table's second
 * column.
 */
package com.talrabex.agent.log;

public class LogRecord {
    private String data;

    public String getData() {
        return data;
    }
    public void setData(String data) {
        this.data = data;
    }
}
