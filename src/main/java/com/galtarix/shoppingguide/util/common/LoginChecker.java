/*
 * Keeps the logged-in user's name in the private "user" SharedPreferences file under the key
 * "name"; being logged in means that key holds a value.
 */
package com.galtarix.shoppingguide.util.common;

import android.content.Context;

/**
 * 登录状态：登录页记录的用户名
 */
public class LoginChecker {
    private static final String PREFS = "user";

    public static boolean isLoggedIn(Context context) {
        return getUserName(context) != null;
    }

    public static String getUserName(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("name", null);
    }

    public static void setUserName(Context context, String name) {
        // apply updates the in-memory value at once and writes to disk in the background, so
        // isLoggedIn sees the name immediately.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("name", name).apply();
    }
}
