/*
 * Holds the filters for a face device setting list: village id, device id, id, operation type,
 * line and name. All are strings that stay null until their setters are called.
 */
package com.tellaro.smartdoor.entity.request;

public class VillageFaceSettingListRequest {
    private String villageId;
    private String deviceId;
    private String id;
    private String opType;
    private String line;
    private String name;

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public void setName(String name) {
        this.name = name;
    }
}
