/*
 * Turns request values into the string map sent as query parameters, and adds the logged-in user's
 * name.
 */
package com.galtarix.shoppingguide.network;

import android.content.Context;

import com.galtarix.shoppingguide.util.common.LoginChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数
 */
public class RequestParamUtils {

    /**
     * Null becomes an empty string and other values are trimmed, so " a " is sent as "a".
     */
    public static String toParam(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * 加上当前用户
     */
    public static Map<String, String> buildParams(Map<String, Object> map, Context context) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            // String.valueOf writes a null value as the text "null".
            params.put(e.getKey(), String.valueOf(e.getValue()));
        }
        // Added after the copy, so a "user" key in the input is overwritten while logged in.
        if (LoginChecker.isLoggedIn(context)) {
            params.put("user", LoginChecker.getUserName(context));
        }
        return params;
    }
}
