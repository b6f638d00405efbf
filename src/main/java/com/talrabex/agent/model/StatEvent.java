/*
 * Flat record of one analytics event. StatDataBuilder.storeCustomEvent fills it from the cached
 * device, app and SDK info, and it is then turned into JSON through JsonUtil before sending.
 * eventCount is the only field with a getter.
 */
package com.talrabex.agent.model;

public class StatEvent {
    private String appKey;
    private String platform;
    private String appVersion;
    private String channel;
    private String versionCode;
    private String deviceId;
    private String deviceModel;
    private String osVersion;
    private String networkType;
    private String carrier;
    private String eventValue;
    private String eventName;
    /**
     * Holds the SDK log level, which is 3 after init, and not a count of occurrences. A value of 0
     * stops storeCustomEvent from sending.
     */
    private int eventCount;
    /**
     * Set from TimeUtil.now() on every store call.
     */
    private long timestamp;
    /**
     * Holds whatever Properties object the caller passed to storeCustomEvent, which may be null.
     */
    private Object properties;


    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public void setProperties(Object properties) {
        this.properties = properties;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }
}
