/*
 * Wraps a list of open-log entries, each naming a user, a time, building and house names, and two
 * type fields. All values are read-only strings set only by reflection, and the list may be null.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class UnusuaLgetOpenLogResponseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userId;
        private String userName;
        private String addTime;
        private String buildingName;
        private String houseName;
        /**
         * typeStr and openType are separate strings, and this class does not derive one from the
         * other.
         */
        private String typeStr;
        private String openType;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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

        public String getTypeStr() {
            return typeStr;
        }

        public String getOpenType() {
            return openType;
        }
    }
}
