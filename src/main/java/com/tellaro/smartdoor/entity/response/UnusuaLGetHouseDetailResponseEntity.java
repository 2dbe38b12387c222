/*
 * Holds person entries two levels deep: the outer object wraps a userList object, which in turn
 * wraps the list of entries. Only the innermost entry is Parcelable, sent as one Gson JSON string,
 * so a caller passes single entries between components rather than the whole response.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class UnusuaLGetHouseDetailResponseEntity {
    /**
     * userList is an object, not a list, so reaching the entries takes getUserList().getList(),
     * and either step may return null.
     */
    private UserListBean userList;

    public UserListBean getUserList() {
        return userList;
    }

    public static class UserListBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The only Parcelable type in this file. ListBean.class in CREATOR resolves to this
         * innermost class.
         */
        public static class ListBean implements Parcelable {
            private String name;
            private String mobile;
            private String identity;
            private String typeStr;
            private String addTime;
            private String buildingName;
            private String houseName;
            private String doorName;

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

            public String getAddTime() {
                return addTime;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public String getHouseName() {
                return houseName;
            }

            public String getDoorName() {
                return doorName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(new Gson().toJson(this));
            }

            /**
             * Reads the one string written by writeToParcel. newArray returns an array of nulls.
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
}
