/*
 * Holds a page of visitor log entries, each describing a visitor, the visit itself and the
 * inviting party. Every field is a String, including the count, date and time, so values are shown
 * as received, with no parsing or formatting in this class. Rows move between components as
 * Parcelables by packing themselves into one JSON string with Gson.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class VisitorLogResponseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String name;
        private String mobile;
        private String identity;
        /**
         * The fields ending in Str hold text ready to show; only status also keeps a separate raw
         * value beside its text.
         */
        private String sexStr;
        private String typeStr;
        /**
         * visitorNum is a String too, so a count here is never checked or added up.
         */
        private String visitorNum;
        private String visitorDate;
        private String visitorTime;
        private String address;
        private String status;
        private String statusStr;
        /**
         * openTime and the invite fields are plain strings, and any of them is null when the
         * source JSON omits it.
         */
        private String openTime;
        private String inviteName;
        private String inviteMobile;
        private String inviteAddress;
        private String inviteTime;
        private String inviteTypeStr;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdentity() {
            return identity;
        }

        public String getSexStr() {
            return sexStr;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getVisitorNum() {
            return visitorNum;
        }

        public String getVisitorDate() {
            return visitorDate;
        }

        public String getVisitorTime() {
            return visitorTime;
        }

        public String getAddress() {
            return address;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getInviteName() {
            return inviteName;
        }

        public String getInviteMobile() {
            return inviteMobile;
        }

        public String getInviteAddress() {
            return inviteAddress;
        }

        public String getInviteTime() {
            return inviteTime;
        }

        public String getInviteTypeStr() {
            return inviteTypeStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All 17 fields go out as one JSON string, so the parcel holds a single entry and no
            // field order has to match between write and read.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Reads that one string back into a new row; fields absent from the JSON stay
                // null.
                return new Gson().fromJson(in.readString(), ListBean.class);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
