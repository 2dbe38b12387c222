/*
 * Describes one bound monitor entry and is itself Parcelable through the package's Gson round
 * trip: writeToParcel stores the whole object as one JSON string and CREATOR parses it back into a
 * new instance. Setters exist for id, name, deviceSn and status, so a caller can build or edit an
 * entry before parcelling it.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class DoorBindMonitorListResponseEntity implements Parcelable {
    private String id;
    private String name;
    private String deviceSn;
    private String serial;
    /**
     * status and line are primitives, so absent values read as 0, and Gson writes them as 0
     * instead of omitting them.
     */
    private int status;
    private int line;
    private String lineName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getSerial() {
        return serial;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLine() {
        return line;
    }

    public String getLineName() {
        return lineName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<DoorBindMonitorListResponseEntity> CREATOR = new Creator<DoorBindMonitorListResponseEntity>() {
        @Override
        public DoorBindMonitorListResponseEntity createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), DoorBindMonitorListResponseEntity.class);
        }

        @Override
        public DoorBindMonitorListResponseEntity[] newArray(int size) {
            // newArray only sizes the array; its slots start null until filled.
            return new DoorBindMonitorListResponseEntity[size];
        }
    };
}
