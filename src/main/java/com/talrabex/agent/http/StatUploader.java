/*
 * Forwards configuration and send calls to one static sender shared by every caller. Each method
 * passes its arguments through as they are, except that send and sendWithCallback first turn the
 * key into a string by concatenation.
 */
package com.talrabex.agent.http;

import a.a.a.a.g.g;

import android.content.Context;

import com.b.a.a.c_2;
import com.b.a.a.o;
import com.talrabex.agent.util.Log;

public class StatUploader {
    private static com.b.a.a.a_2 sender= new com.b.a.a.a_2();
    /**
     * Concatenating with an empty string turns a null key into the text "null", so the sender
     * never receives null here.
     */
    private static String normalizeKey(String key) {
        return key+"";
    }

    public static void setMode(int mode) {
        sender.a(mode);
    }

    /**
     * Any Throwable from the sender is caught and written to the log and to standard output, so a
     * failed send never reaches the caller.
     */
    public static void send(Context context, String key, g params, String url, c_2 handler) {
        try {
            sender.a(context, normalizeKey(key), params, url, handler);
        } catch (Throwable e) {
            Log.error(e.toString());
            System.out.println(e.toString());
        }
    }
   public static void sendWithCallback(String key, o callback, c_2 handler) {
        sender.a(normalizeKey(key), callback, handler);
    }

    public static void setEnabled(String key, boolean enabled) {
        sender.a(key, enabled);
    }
}
