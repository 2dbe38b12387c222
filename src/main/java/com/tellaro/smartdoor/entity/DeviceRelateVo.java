/*
 * Carries a type string, an opType string and a list of door-monitor entries. The list starts
 * empty, not null, but setDoorMonitors stores whatever it gets, null included, and the getter
 * returns that same list object.
 */
package com.tellaro.smartdoor.entity;

import com.tellaro.smartdoor.entity.response.DoorBindMonitorListResponseEntity;

import java.util.ArrayList;

public class DeviceRelateVo {
    private String type;
    private String opType;
    private ArrayList<DoorBindMonitorListResponseEntity> doorMonitors = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public ArrayList<DoorBindMonitorListResponseEntity> getDoorMonitors() {
        return doorMonitors;
    }

    public void setDoorMonitors(ArrayList<DoorBindMonitorListResponseEntity> doorMonitors) {
        this.doorMonitors = doorMonitors;
    }
}
