/*
 * Carries a monitor change for a door: the door id, an operation type, the monitor's id and
 * serial, and capture settings. Every field is a string written through its setter, and the class
 * has no getters.
 */
package com.tellaro.smartdoor.entity.request;

public class DoorUpdateMonitorRequest {
    private String doorId;
    /**
     * opType is free text; this class does not restrict it to any set of values.
     */
    private String opType;
    private String monitorId;
    private String monitorSn;
    /**
     * Screenshot count, interval and video duration are strings, so this class does no number
     * parsing and no bounds check.
     */
    private String screenshotNum;
    private String screenshotInterval;
    private String videoDuration;

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public void setMonitorSn(String monitorSn) {
        this.monitorSn = monitorSn;
    }

    public void setScreenshotNum(String screenshotNum) {
        this.screenshotNum = screenshotNum;
    }

    public void setScreenshotInterval(String screenshotInterval) {
        this.screenshotInterval = screenshotInterval;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }
}
