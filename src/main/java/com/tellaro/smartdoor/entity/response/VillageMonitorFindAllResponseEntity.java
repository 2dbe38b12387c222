/*
 * Holds a list of monitor-device rows, each with a device's name and serial, its line and state
 * codes, and a chain of location names. The list has no setter, so it is filled only by
 * reflection-based parsing. Rows are Parcelable by writing themselves as one JSON string with Gson
 * and reading that string back, so Intent extras can carry them whole.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class VillageMonitorFindAllResponseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String name;
        private String deviceSn;
        /**
         * line and state are ints, so a value missing from the JSON parses to 0 rather than null,
         * and 0 cannot be told apart from a real 0.
         */
        private int line;
        private String lineName;
        private int state;
        private String scopeName;
        private String villageName;
        private String buildingName;
        private String unitName;
        private String position;

        public String getName() {
            return name;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public int getLine() {
            return line;
        }

        public String getLineName() {
            return lineName;
        }

        public int getState() {
            return state;
        }

        public String getScopeName() {
            return scopeName;
        }

        public String getVillageName() {
            return villageName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getPosition() {
            return position;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Gson serializes every field at once instead of one write per field; the CREATOR
            // below must read back the same single string.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Gson.fromJson returns null for a null string, so an empty parcel entry gives a
                // null row rather than an exception.
                return new Gson().fromJson(in.readString(), ListBean.class);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
