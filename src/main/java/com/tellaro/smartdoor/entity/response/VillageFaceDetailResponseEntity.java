/*
 * Describes one face device with its place in a village, building and unit hierarchy, its type,
 * direction and scope, and a list of setting entries, and can pass between Android components as a
 * Parcelable. Parcelling writes the whole object, nested settings included, as one Gson JSON
 * string and parses it back, so SettingListBean needs no Parcelable code. Location, type,
 * direction and scope have setters. The display texts directionStr and scopeStr do not, so edits
 * made through the setters leave those texts unchanged.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class VillageFaceDetailResponseEntity implements Parcelable {
    private String id;
    private String deviceId;
    private String position;
    private String villageId;
    private String villageName;
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    private String type;
    private String direction;
    private String directionStr;
    private String scope;
    private String scopeStr;
    /**
     * Stays null if absent. Its entries travel inside this object's JSON rather than being
     * parcelled on their own.
     */
    private List<SettingListBean> settingList;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Of the device's own fields, only position is editable; id and deviceId stay as filled.
     */
    public void setPosition(String position) {
        this.position = position;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirectionStr() {
        return directionStr;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getScopeStr() {
        return scopeStr;
    }

    public List<SettingListBean> getSettingList() {
        return settingList;
    }

    /**
     * Zero, since only a string is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson omits the static CREATOR and, by default, null fields, which are null again after
     * reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Reads the single string and parses a new object; reading any other value first would
     * misalign the parcel. newArray gives an array of nulls.
     */
    public static final Creator<VillageFaceDetailResponseEntity> CREATOR = new Creator<VillageFaceDetailResponseEntity>() {
        @Override
        public VillageFaceDetailResponseEntity createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), VillageFaceDetailResponseEntity.class);
        }

        @Override
        public VillageFaceDetailResponseEntity[] newArray(int size) {
            return new VillageFaceDetailResponseEntity[size];
        }
    };

    /**
     * Plain holder of name, serial and typeStr, all read-only.
     */
    public static class SettingListBean {
        private String name;
        private String serial;
        private String typeStr;

        public String getName() {
            return name;
        }

        public String getSerial() {
            return serial;
        }

        public String getTypeStr() {
            return typeStr;
        }
    }
}
