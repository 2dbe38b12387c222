/*
 * Describes one door device with its group, its village, building and unit, start and end times,
 * and attached monitors, and can pass between Android components as a Parcelable. Parcelling turns
 * the whole object, monitor list included, into one JSON string with Gson and rebuilds it from
 * that string, so the nested MonitorListBean needs no Parcelable code of its own. The group,
 * location and type fields have setters, so a held copy can be edited before it is parcelled
 * again. The remaining fields are read-only.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class HkDoorDetailResponseEntity implements Parcelable {
    private String id;
    private String name;
    private String groupId;
    private String groupName;
    private String deviceSerial;
    private String validateCode;
    private String address;
    /**
     * type holds the raw value and typeStr is a separate text field. setType does not touch
     * typeStr, so the two can disagree after an edit.
     */
    private String type;
    private String typeStr;
    private String villageId;
    private String villageName;
    /**
     * Each id and name pair has independent setters, and updating one does not update the other.
     */
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    private String image;
    private String startTime;
    private String endTime;
    private String status;
    /**
     * Deserialized as a list of MonitorListBean, and stays null when the JSON omits it.
     */
    private List<MonitorListBean> monitorList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public String getAddress() {
        return address;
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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public List<MonitorListBean> getMonitorList() {
        return monitorList;
    }

    /**
     * Zero, because the parcel carries only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly one string. Gson leaves out static members such as CREATOR and, by default,
     * null fields, so those fields come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Rebuilds the object from the one string written by writeToParcel; reading anything else
     * first would misalign the parcel. newArray only allocates an array of nulls.
     */
    public static final Creator<HkDoorDetailResponseEntity> CREATOR = new Creator<HkDoorDetailResponseEntity>() {
        @Override
        public HkDoorDetailResponseEntity createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), HkDoorDetailResponseEntity.class);
        }

        @Override
        public HkDoorDetailResponseEntity[] newArray(int size) {
            return new HkDoorDetailResponseEntity[size];
        }
    };

    /**
     * Not Parcelable itself; it crosses component boundaries only inside the outer object's JSON
     * string.
     */
    public static class MonitorListBean {
        private String name;
        private String monitorId;
        private String monitorSn;
        private String opType;
        private String opTypeStr;
        /**
         * Numeric-looking values such as screenshotNum, screenshotInterval and videoDuration are
         * strings, so callers parse them and must handle null or blank text.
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
