package com.tellaro.smartdoor.entity.request;

/**
 * Pairs a door id with a device id, both as strings set through setters.
 */
public class VillageFaceSettingUpdateRequestEntity {
    private String doorId;
    private String deviceId;

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
