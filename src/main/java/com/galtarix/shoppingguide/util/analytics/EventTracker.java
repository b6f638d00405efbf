/*
 * Turns page and click events into a statistics event plus a set of string properties. Every
 * public method ends in record, and onPageShow and track make the same call as trackPage.
 */
package com.galtarix.shoppingguide.util.analytics;

import android.content.Context;

import com.talrabex.agent.log.report.StatDataBuilder;

import java.util.Properties;

/**
 * Records page views through the statistics SDK, which IndexActivity has initialised.
 */
public class EventTracker {
    public static final String EVENT_PAGE = "page_view";
    public static final String EVENT_PAGE_DETAIL = "page_detail";
    public static final String EVENT_CLICK = "click";

    public static void trackPage(Context context, String pageName) {
        record(EVENT_PAGE, pageName, "page_name", pageName);
    }

    public static void trackPageDetail(Context context, String pageIndex, String pageType,
                                       String pageName, String pageId) {
        record(EVENT_PAGE_DETAIL, pageName, "page_index", pageIndex, "page_type", pageType,
                "page_name", pageName, "page_id", pageId);
    }

    /** 点击事件 */
    public static void trackClick(Context context, String code) {
        record(EVENT_CLICK, code, "click_code", code);
    }

    public static void onPageShow(Context context, String pageName) {
        trackPage(context, pageName);
    }

    public static void track(Context context, String pageName) {
        trackPage(context, pageName);
    }

    // The properties come in key, value pairs; Properties takes no null values.
    private static void record(String event, String value, String... keyValues) {
        Properties properties = new Properties();
        // Pairs are read two at a time, so an odd trailing key is dropped; with three strings only
        // the first pair is stored.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            properties.setProperty(keyValues[i], text(keyValues[i + 1]));
        }
        // The event and its properties go to the statistics SDK as two calls in this order; value
        // is passed as given, null included.
        StatDataBuilder.createEvent(event, value);
        StatDataBuilder.storeCustomEvent(properties);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
