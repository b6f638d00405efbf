/*
 * Builds analytics events from device, app and SDK details and hands each finished one to
 * StatReporter for immediate sending. init must run first, because it fills the three static info
 * holders. createEvent then sets the current event, and storeCustomEvent copies the cached details
 * onto it, stamps the time, attaches properties and sends a JSON copy. If any holder or the event
 * is still null, storeCustomEvent returns silently and nothing is sent. All state is static, so
 * every caller shares the same current event.
 */
package com.talrabex.agent.log.report;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.talrabex.agent.model.StatEvent;
import com.talrabex.agent.model.info.StatAppInfo;
import com.talrabex.agent.model.info.StatDeviceInfo;
import com.talrabex.agent.model.info.StatSdkInfo;
import com.talrabex.agent.util.DeviceUtil;
import com.talrabex.agent.util.JsonUtil;
import com.talrabex.agent.util.Log;
import com.talrabex.agent.util.TimeUtil;

import java.util.Properties;

public class StatDataBuilder {
    private static final String APP_KEY = "xc-dtk-app-";
    private static final String PLATFORM = "app-android";
    public static String version;

    private static long lastTime;
    private static StatDeviceInfo deviceInfo;
    private static StatAppInfo appInfo;
    private static StatSdkInfo sdkInfo;
    private static StatEvent pendingEvent;
    private static StatEvent event;
    private static StatEvent eventTemplate;
    private static Properties properties;

    static {
       lastTime = -1L;
       deviceInfo = null;
       appInfo = null;
       sdkInfo = null;
       eventTemplate = null;
       properties = null;
       pendingEvent = null;
       event = null;
    }

    /**
     * Reads every device, app and SDK value once. Later events reuse these cached values rather
     * than querying DeviceUtil again.
     */
    public static void init(Context context) {

        deviceInfo = new StatDeviceInfo();
        deviceInfo.setDeviceId(DeviceUtil.getDeviceId(context));
        deviceInfo.setModel(DeviceUtil.getModel());
        deviceInfo.setOsVersion(DeviceUtil.getOsVersion());
        deviceInfo.setResolution(DeviceUtil.getResolution(context));
        deviceInfo.setLanguage(DeviceUtil.getLanguage(context));
        deviceInfo.setNetworkType(DeviceUtil.getNetworkType(context));
        deviceInfo.setCarrier(DeviceUtil.getCarrier(context));

        appInfo = new StatAppInfo();
        appInfo.setAppVersion(DeviceUtil.getAppVersion(context));
        appInfo.setChannel(DeviceUtil.getChannel(context));
        appInfo.setVersionCode(DeviceUtil.getVersionCode(context) + "");

        sdkInfo = new StatSdkInfo();
        // This level later becomes the event's count, and storeCustomEvent sends only when the
        // count is nonzero, so 3 lets events through.
        sdkInfo.setLogLevel(3);
        String token = DeviceUtil.getAppToken(context);
        // The key is the fixed prefix followed by the app token; a token "abc" gives
        // "xc-dtk-app-abc".
        sdkInfo.setAppKey(APP_KEY + token);
        sdkInfo.setPlatform(PLATFORM);
    }

    /**
     * Replaces the shared current event. storeCustomEvent does not clear it, so calling
     * storeCustomEvent again without a new createEvent sends the same name and value with a fresh
     * timestamp and new properties.
     */
    public static void createEvent(String eventName, String eventValue) {
        event = new StatEvent();
        event.setEventName(eventName);
        event.setEventValue(eventValue);
    }

    public static void storeCustomEvent(Properties properties) {
        // This guard catches storing before init or createEvent.
        if ((sdkInfo == null) || (deviceInfo == null) || (appInfo == null) || (event == null)) {
            return;
        }
        event.setDeviceId(deviceInfo.getDeviceId());
        event.setDeviceModel(deviceInfo.getModel());
        event.setOsVersion(deviceInfo.getOsVersion());
        event.setNetworkType(deviceInfo.getNetworkType());
        event.setCarrier(deviceInfo.getCarrier());

        event.setAppVersion(appInfo.getAppVersion());
        event.setChannel(appInfo.getChannel());
        event.setVersionCode(appInfo.getVersionCode());

        // The count is taken from the SDK log level rather than from any counting of events.
        event.setEventCount(sdkInfo.getLogLevel());
        event.setAppKey(sdkInfo.getAppKey());
        event.setPlatform(sdkInfo.getPlatform());

        Log.debug("StatDataConstructBI---storeEventCustomBI--getV->" + sdkInfo.getLogLevel());
        // Each store gets its own timestamp, even when the same event object is stored again.
        long currentTime = TimeUtil.now();
        event.setTimestamp(currentTime);
        Log.debug("StatDataConstructBI---storeEventCustomBI--currentTime->" + currentTime);
        // The parameter shadows the static properties field, so only the event receives it.
        event.setProperties(properties);
        if (event.getEventCount() != 0) {
            // a copy: the shared event changes with the next call while this one waits to be sent
            StatReporter.sendNow(JsonUtil.parse(JsonUtil.toJson(event), JSONObject.class));
        }
    }
}
