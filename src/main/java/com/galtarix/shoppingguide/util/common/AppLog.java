/*
 * Writes debug and error lines to Logcat under one shared tag; error, debug, log and print are
 * aliases of e or d and pass messages unchanged.
 */
package com.galtarix.shoppingguide.util.common;

import android.util.Log;

/**
 * 日志
 */
public class AppLog {
    private static final String TAG = "ShoppingGuide";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void print(String msg) {
        d(msg);
    }
}
