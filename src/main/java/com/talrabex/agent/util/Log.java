/*
 * Writes the agent's error and debug messages to the Android log under one fixed tag.
 */
package com.talrabex.agent.util;

public class Log {
    private static final String TAG = "StatAgent";

    public static void error(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        android.util.Log.d(TAG, msg);
    }
}
