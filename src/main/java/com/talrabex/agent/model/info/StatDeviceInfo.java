/*
 * Holds device details gathered once from DeviceUtil in StatDataBuilder.init. storeCustomEvent
 * then copies the id, model, OS version, network type and carrier onto every event it stores.
 */
package com.talrabex.agent.model.info;

public class StatDeviceInfo {
    private String deviceId;
    private String model;
    private String osVersion;
    private String resolution;
    private String language;
    /**
     * Captured only at init, so events stored later carry the network type and carrier from that
     * moment even if they have since changed.
     */
    private String networkType;
    private String carrier;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }
}
