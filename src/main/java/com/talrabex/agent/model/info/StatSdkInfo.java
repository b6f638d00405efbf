/*
 * Holds the values StatDataBuilder.init fixes for every event: log level 3, an app key made of a
 * fixed prefix plus the app token, and the platform name.
 */
package com.talrabex.agent.model.info;

public class StatSdkInfo {
    /**
     * Copied into each event's count; storeCustomEvent sends only while it is nonzero.
     */
    private int logLevel;
    private String appKey;
    private String platform;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;

    }
}
