/*
 * Holds one door's detail as string fields plus a list of nested Setting entries, and is
 * Parcelable through the same Gson JSON round trip as this package's list items. Many fields have
 * setters, so a caller can edit a received detail before passing it on or parcelling it. The
 * nested Setting objects are not Parcelable themselves; they travel inside the parent's JSON
 * string, and Gson rebuilds them from the field's List<Setting> type.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class DoorDetailResponseEntity implements Parcelable {
    private String id;
    private String name;
    private String serial;
    private String code;
    private String style;
    private String address;
    /**
     * Latitude and longitude are plain strings with no parsing or range check here. A caller that
     * needs numbers must parse them and handle null or malformed text.
     */
    private String latitude;
    private String longitude;
    private String isOnline;
    private String status;
    private String type;
    private String typeStr;
    private String villageId;
    private String villageName;
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    private String image;
    private String alarmDoor;
    private String alarmDoorStr;
    /**
     * delayTime, startTime and endTime are strings with setters; this class neither parses them
     * nor checks that start comes before end.
     */
    private String delayTime;
    private String timeStrs;
    private String startTime;
    private String endTime;
    private String signalType;
    /**
     * getSetting returns this same list reference, so edits to it change this object and what the
     * next writeToParcel emits.
     */
    private List<Setting> setting;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSerial() {
        return serial;
    }

    public String getCode() {
        return code;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getStatus() {
        return status;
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

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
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

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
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

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getImage() {
        return image;
    }

    public String getAlarmDoor() {
        return alarmDoor;
    }

    public String getAlarmDoorStr() {
        return alarmDoorStr;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getTimeStrs() {
        return timeStrs;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSignalType() {
        return signalType;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public List<Setting> getSetting() {
        return setting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises every non-transient field, including the nested Setting list, so a detail
        // with two settings becomes one JSON string containing a two-element setting array.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<DoorDetailResponseEntity> CREATOR = new Creator<DoorDetailResponseEntity>() {
        @Override
        public DoorDetailResponseEntity createFromParcel(Parcel in) {
            // Gson reads the generic type of the setting field, so the array comes back as Setting
            // objects, not raw maps; a missing setting key leaves the list null.
            return new Gson().fromJson(in.readString(), DoorDetailResponseEntity.class);
        }

        @Override
        public DoorDetailResponseEntity[] newArray(int size) {
            return new DoorDetailResponseEntity[size];
        }
    };

    /**
     * Nested entry carried inside the parent's JSON. It has no setters and no Parcelable support
     * of its own, so it moves between components only as part of a parcelled
     * DoorDetailResponseEntity.
     */
    public static class Setting {
        private String name;
        private String monitorId;
        private String monitorSn;
        private String opType;
        private String opTypeStr;
        /**
         * These counts and durations are held as strings, so readers must parse them and cope with
         * null.
         */
        private String screenshotNum;
        private String screenshotInterval;
        private String videoDuration;

        public String getName() {
            return name;
        }

        public String getMonitorId() {
            return monitorId;
        }

        public String getMonitorSn() {
            return monitorSn;
        }

        public String getOpType() {
            return opType;
        }

        public String getOpTypeStr() {
            return opTypeStr;
        }

        public String getScreenshotNum() {
            return screenshotNum;
        }

        public String getScreenshotInterval() {
            return screenshotInterval;
        }

        public String getVideoDuration() {
            return videoDuration;
        }
    }
}
