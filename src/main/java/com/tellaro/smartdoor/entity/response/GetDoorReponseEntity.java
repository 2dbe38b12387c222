/*
 * Holds six string fields, with getters for five of them. status can only be set in this class,
 * and setting it leaves statusStr unchanged.
 */
package com.tellaro.smartdoor.entity.response;

public class GetDoorReponseEntity {
    private String id;
    private String name;
    private String doorType;
    private String isHave;
    private String status;
    private String statusStr;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDoorType() {
        return doorType;
    }

    public String getIsHave() {
        return isHave;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
