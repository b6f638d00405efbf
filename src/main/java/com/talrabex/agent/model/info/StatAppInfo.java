/*
 * Caches the app version, channel and version code, read once in StatDataBuilder.init.
 * storeCustomEvent copies all three onto each event.
 */
package com.talrabex.agent.model.info;

public class StatAppInfo {
    private String appVersion;
    private String channel;
    /**
     * Kept as text because init converts the numeric version code by concatenating it with an
     * empty string.
     */
    private String versionCode;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
