/*
 * Wraps a list of repair records, each Parcelable so that one can be handed to another Android
 * component. The record is sent as a single Gson JSON string and parsed back on the other side.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class RepairFindAllEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String id;
        private String name;
        private String stateName;
        private String content;
        /**
         * addTimeStr is already text, so no date parsing happens in this class.
         */
        private String addTimeStr;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStateName() {
            return stateName;
        }

        public String getContent() {
            return content;
        }

        public String getAddTimeStr() {
            return addTimeStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes one string. Gson skips the static CREATOR, so only the five instance fields go
         * out.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        /**
         * Must read that same single string. newArray returns an array of nulls.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), ListBean.class);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
