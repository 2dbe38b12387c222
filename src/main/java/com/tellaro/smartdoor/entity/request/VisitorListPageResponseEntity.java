/*
 * Models a page of visitor records whose list items can be passed between Android components
 * through a Parcel. Each item carries the visitor's own name, mobile, identity, type, sex, address
 * and add time, plus the name, mobile, address and type of the person who invited them. The outer
 * class only exposes the list, while each item is written and rebuilt field by field in a fixed
 * order.
 */
package com.tellaro.smartdoor.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VisitorListPageResponseEntity {
    /**
     * The list has no setter here, so getList returns null unless the field is filled by
     * reflection.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String name;
        private String mobile;
        private String identity;
        private String typeStr;
        private String sexStr;
        private String address;
        private String addTime;
        private String inviteName;
        private String inviteMobile;
        private String inviteAddress;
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

        public String getTypeStr() {
            return typeStr;
        }

        public String getSexStr() {
            return sexStr;
        }

        public String getAddress() {
            return address;
        }

        public String getAddTime() {
            return addTime;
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

        public String getInviteTypeStr() {
            return inviteTypeStr;
        }

        /**
         * The fields are read in exactly the order that writeToParcel writes them; adding or
         * moving a field means changing both methods at the same position, or later values would
         * land in the wrong fields.
         */
        protected ListBean(Parcel in) {
            name = in.readString();
            mobile = in.readString();
            identity = in.readString();
            typeStr = in.readString();
            sexStr = in.readString();
            address = in.readString();
            addTime = in.readString();
            inviteName = in.readString();
            inviteMobile = in.readString();
            inviteAddress = in.readString();
            inviteTypeStr = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each writeString call is one slot in the parcel, so this order is the format that
            // the Parcel constructor reads back.
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(identity);
            dest.writeString(typeStr);
            dest.writeString(sexStr);
            dest.writeString(address);
            dest.writeString(addTime);
            dest.writeString(inviteName);
            dest.writeString(inviteMobile);
            dest.writeString(inviteAddress);
            dest.writeString(inviteTypeStr);
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written and no file descriptors are placed in the
            // parcel.
            return 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild items, so it must stay public, static
         * and final under this name.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // The returned array has the requested length and holds nulls until it is filled.
                return new ListBean[size];
            }
        };
    }
}
