/*
 * Holds one record of placement, type, time-range and status fields, all as strings. Coded values
 * such as type and status sit beside separate display-text fields (typeStr, statusStr) that this
 * class never derives from them. Setters exist for the building, unit and house ids, type, the
 * time range, isAuthenticate and status, so a caller can edit those before passing the object on;
 * names and display texts stay read-only.
 */
package com.tellaro.smartdoor.entity.response;

public class GetCuvInfoResponseEntitiy {
    private String id;
    private String name;
    private String mobile;
    private String villageId;
    private String villageName;
    /**
     * building is a field separate from buildingId and buildingName, and the class links none of
     * the three.
     */
    private String building;
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    private String houseId;
    private String houseCode;
    private String addTime;
    private String type;
    private String typeStr;
    private String startTime;
    private String endTime;
    private String isRealStr;
    private String isRegisterFaceStr;
    private String isAuthenticate;
    private String status;
    private String statusStr;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getBuilding() {
        return building;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getHouseId() {
        return houseId;
    }

    /**
     * Changing houseId leaves houseCode as it was; the two are not kept in step here.
     */
    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * startTime and endTime are plain strings, and setting them does no ordering or format check.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsRealStr() {
        return isRealStr;
    }

    public String getIsRegisterFaceStr() {
        return isRegisterFaceStr;
    }

    public String getIsAuthenticate() {
        return isAuthenticate;
    }

    public void setIsAuthenticate(String isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setting status does not update statusStr, so the display text keeps its old value until the
     * object is filled again.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
