/*
 * Holds the input for adding a door as a flat set of text fields, each filled through its own
 * setter. There are no getters, so nothing in this class reads the values back; they can only be
 * reached by reflection, such as a serializer that reads private fields. Every field starts as
 * null and stays null unless its setter is called.
 */
package com.tellaro.smartdoor.entity.request;

public class AddDoorRequestEntity {
    private String name;
    private String serial;
    /**
     * Coordinates are kept as text, so this class does no numeric parsing or range check; a value
     * such as an empty string passes through unchanged.
     */
    private String latitude;
    private String longitude;
    private String style;
    private String type;
    private String address;
    /**
     * Both the id and the display name are carried for the village, building and unit, and no code
     * here checks that a name matches its id.
     */
    private String villageId;
    private String villageName;
    private String buildingName;
    private String buildingId;
    private String unitId;
    private String unitName;
    private String signalType;
    private String timeStrs;
    /**
     * The time values and timeStrs are plain strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;
    private String status;
    private String image;

    public void setName(String name) {
        this.name = name;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public void setTimeStrs(String timeStrs) {
        this.timeStrs = timeStrs;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
