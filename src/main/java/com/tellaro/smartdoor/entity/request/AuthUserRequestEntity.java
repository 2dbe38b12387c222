/*
 * Collects the fields of a user authorisation record: location ids down to the house, a type, a
 * status and a validity window. All of them are text set through setters with no getters, and any
 * field left unset stays null.
 */
package com.tellaro.smartdoor.entity.request;

public class AuthUserRequestEntity {
    private String id;
    private String sysUserId;
    private String villageId;
    private String buildingId;
    private String unitId;
    private String houseId;
    private String type;
    /**
     * The authentication flag is a string rather than a boolean, so any text is accepted and null
     * means it was never set.
     */
    private String isAuthenticate;
    private String status;
    /**
     * The start and end times are stored independently, with no ordering or format check.
     */
    private String startTime;
    private String endTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setSysUserId(String sysUserId) {
        this.sysUserId = sysUserId;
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

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsAuthenticate(String isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
