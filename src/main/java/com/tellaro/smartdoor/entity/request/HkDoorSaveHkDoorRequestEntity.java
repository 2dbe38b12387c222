/*
 * Holds the data for saving a door record: name, address, group id, device serial, validate code,
 * door and general type, location ids, status, a time window and an image value. Every field is a
 * string set through its own setter.
 */
package com.tellaro.smartdoor.entity.request;

public class HkDoorSaveHkDoorRequestEntity {
    private String id;
    private String name;
    private String address;
    private String groupId;
    private String deviceSerial;
    /**
     * The validate code is held as plain text exactly as it was set.
     */
    private String validateCode;
    private String doorType;
    private String type;
    private String villageId;
    private String buildingId;
    private String unitId;
    private String status;
    /**
     * The start and end times are stored separately, with no format or order check.
     */
    private String startTime;
    private String endTime;
    private String image;

    /**
     * getId is the only accessor here, so id is the one value a caller can read back from this
     * object; it returns null until setId runs.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setDoorType(String doorType) {
        this.doorType = doorType;
    }

    public void setType(String type) {
        this.type = type;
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
}
