/*
 * Holds a broad set of optional filters for a paged query: ids for the record, user, village,
 * building and device, name and search text, target, and several type and state codes. Each one is
 * a string that stays null unless its setter is called.
 */
package com.tellaro.smartdoor.entity.request;

public class LoginIdPageRequestEntity {
    private String id;
    private String userId;
    private String villageId;
    private String buildingId;
    private String name;
    private String searchName;
    private String target;
    private String deviceId;
    private String type;
    /**
     * The type codes are free text; this class does not limit them to a fixed set of values.
     */
    private String unusualType;
    private String openType;
    /**
     * pageNum and pageSize are primitive ints, so an unset page reads as 0 rather than null; any 0
     * default is passed along as is, with no check here.
     */
    private int pageNum;
    private int pageSize;
    private String state;
    private String signalType;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnusualType(String unusualType) {
        this.unusualType = unusualType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }
}
