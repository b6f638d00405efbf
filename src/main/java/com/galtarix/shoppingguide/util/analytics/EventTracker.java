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
        Properties properties = new Properties();
        properties.setProperty("page_name", text(pageName));
        StatDataBuilder.createEvent(EVENT_PAGE, pageName);
        StatDataBuilder.storeCustomEvent(properties);
    }

    public static void trackPageDetail(Context context, String pageIndex, String pageType,
                                       String pageName, String pageId) {
        Properties properties = new Properties();
        properties.setProperty("page_index", text(pageIndex));
        properties.setProperty("page_type", text(pageType));
        properties.setProperty("page_name", text(pageName));
        properties.setProperty("page_id", text(pageId));
        StatDataBuilder.createEvent(EVENT_PAGE_DETAIL, pageName);
        StatDataBuilder.storeCustomEvent(properties);
    }

    /** 点击事件 */
    public static void trackClick(Context context, String code) {
        Properties properties = new Properties();
        properties.setProperty("click_code", text(code));
        StatDataBuilder.createEvent(EVENT_CLICK, code);
        StatDataBuilder.storeCustomEvent(properties);
    }

    public static void onPageShow(Context context, String pageName) {
        trackPage(context, pageName);
    }

    public static void track(Context context, String pageName) {
        trackPage(context, pageName);
    }

    // Properties takes no null values.
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
