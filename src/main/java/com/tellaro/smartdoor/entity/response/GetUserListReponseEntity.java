/*
 * Wraps a list of user records whose ListBean can pass between Android components as a Parcelable.
 * Parcelling serializes the whole bean to one JSON string with Gson and parses it back, so
 * writeToParcel and createFromParcel must stay a matched single-string pair. Equality and hashing
 * rest on the same three fields, actionName, id and cardId, all of which have setters, as does
 * isAuthenticate.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public class GetUserListReponseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String id;
        private String name;
        private String typeStr;
        private String building;
        private String addTime;
        private String isAuthenticate;
        private String isAuthenticateStr;
        private String cardId;
        private String actionName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getBuilding() {
            return building;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getIsAuthenticate() {
            return isAuthenticate;
        }

        public void setIsAuthenticate(String isAuthenticate) {
            this.isAuthenticate = isAuthenticate;
        }

        public String getIsAuthenticateStr() {
            return isAuthenticateStr;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        /**
         * Picks one of three color ints: isAuthenticate "1" gives the first and "2" the second.
         * Any other value, null included, falls through to the last. Calling equals on the literal
         * avoids a null dereference.
         */
        public int getIsAuthenticateColor() {
            return "1".equals(isAuthenticate) ? 0xFF0CBD7B : "2".equals(isAuthenticate) ? 0xFFF73131 : 0xFF448EF4;
        }

        /**
         * Two beans are equal when actionName, id and cardId all match, and two nulls count as a
         * match. Name, addTime and the other fields are ignored, so beans that differ only there
         * compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ListBean)) return false;
            ListBean b = (ListBean) o;
            return Objects.equals(actionName, b.actionName) && Objects.equals(id, b.id) && Objects.equals(cardId, b.cardId);
        }

        /**
         * Hashes exactly the fields equals compares, so equal beans land in the same bucket.
         * Changing them through the setters while the bean is in a HashSet or is a HashMap key
         * leaves it under its old hash, and the collection no longer finds it.
         */
        @Override
        public int hashCode() {
            return Objects.hash(actionName, id, cardId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Gson skips static fields such as CREATOR, so the string holds only the instance fields.
         * The flags argument is unused.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        /**
         * Reads back the single string written by writeToParcel. newArray only allocates a
         * null-filled array for the framework.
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
