/*
 * Holds the editable fields of a door record: id, name, serial, code, coordinates, signal type,
 * style, building, delay time, alarm flag, time settings, status, image and address. Every field
 * is a string with a setter and no getter, so a field that is never set stays null.
 */
package com.tellaro.smartdoor.entity.request;

public class SaveDoorRequestEntity {
    private String id;
    private String name;
    private String serial;
    private String code;
    /**
     * Coordinates are text here, with no parsing or range check.
     */
    private String latitude;
    private String longitude;
    private String signalType;
    private String style;
    private String buildingId;
    private String buildingName;
    /**
     * delayTime and alarmDoor are strings, so a numeric or flag value is stored exactly as given
     * without any conversion.
     */
    private String delayTime;
    private String alarmDoor;
    /**
     * timeStrs, startTime and endTime are kept as separate raw strings; nothing here checks their
     * format or order.
     */
    private String timeStrs;
    private String status;
    private String startTime;
    private String endTime;
    private String image;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setAlarmDoor(String alarmDoor) {
        this.alarmDoor = alarmDoor;
    }

    public void setTimeStrs(String timeStrs) {
        this.timeStrs = timeStrs;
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
