/*
 * Holds the data for inserting a monitor: name, device serial, location ids, position, state, an
 * allWatch flag, and numeric type, scope and sort values.
 */
package com.tellaro.smartdoor.entity.request;

public class InsertvillageMonitorRequestEntity {
    private String name;
    private String deviceSn;
    /**
     * type, scope and sort are primitive ints, so each defaults to 0 when its setter is never
     * called, while the string fields default to null.
     */
    private int type;
    private int scope;
    private String villageId;
    private String buildingId;
    private String unitId;
    private String position;
    private String state;
    /**
     * allWatch is a string rather than a boolean, so any text, or null, can be stored.
     */
    private String allWatch;
    private int sort;

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setScope(int scope) {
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

    public void setPosition(String position) {
        this.position = position;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setAllWatch(String allWatch) {
        this.allWatch = allWatch;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
