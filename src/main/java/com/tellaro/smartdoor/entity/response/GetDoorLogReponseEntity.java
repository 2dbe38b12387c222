/*
 * Holds a list of log records, each a flat set of string fields. Each record is Parcelable by
 * writing itself as one Gson JSON string and reading it back in CREATOR. The outer wrapper is not
 * Parcelable, so only single records, or arrays of them, can be passed through a Parcel.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class GetDoorLogReponseEntity {
    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean implements Parcelable {
        private String id;
        private String name;
        private String mobile;
        private String openTime;
        private String statusStr;
        private String villageName;
        private String buildingName;
        private String unitName;
        private String doorName;
        /**
         * cardId, cardStatus and userCardId are three independent strings; nothing here relates
         * them.
         */
        private String cardId;
        private String cardStatus;
        private String userCardId;
        private String visitorNum;
        private String inviteAddress;
        private String typeStr;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getStatusStr() {
            return statusStr;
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

        public String getDoorName() {
            return doorName;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getUserCardId() {
            return userCardId;
        }

        public String getVisitorNum() {
            return visitorNum;
        }

        public String getInviteAddress() {
            return inviteAddress;
        }

        public String getTypeStr() {
            return typeStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole record becomes one string, so the Parcel size grows with the text length
            // of all fifteen fields; null fields are left out of the JSON.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<RecordListBean> CREATOR = new Creator<RecordListBean>() {
            @Override
            public RecordListBean createFromParcel(Parcel in) {
                // Gson creates the record through its default constructor and sets fields by name,
                // so a key missing from the JSON leaves that field null.
                return new Gson().fromJson(in.readString(), RecordListBean.class);
            }

            @Override
            public RecordListBean[] newArray(int size) {
                return new RecordListBean[size];
            }
        };
    }
}
