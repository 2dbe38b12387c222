/*
 * Holds the data for saving or updating a face device entry: record id, device id, type, position,
 * direction, scope and location ids. Every field is a string set through a setter with no getter.
 */
package com.tellaro.smartdoor.entity.request;

public class VillageFaceSaveOrUpdateRequestEntity {
    /**
     * An id that is never set stays null; this class does not choose between a save and an update.
     */
    private String id;
    private String deviceId;
    private String type;
    private String position;
    private String direction;
    /**
     * scope is a string here, unlike the int scope in InsertvillageMonitorRequestEntity, so a
     * caller must supply text for it.
     */
    private String scope;
    private String villageId;
    private String buildingId;
    private String unitId;

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
