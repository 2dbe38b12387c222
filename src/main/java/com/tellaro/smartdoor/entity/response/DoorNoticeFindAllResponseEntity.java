/*
 * Pairs an int flag with a list of entries, each holding an id, a user name, a mobile number, a
 * full name and a type name as strings.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class DoorNoticeFindAllResponseEntity {
    /**
     * This is a primitive int, so it reads 0 when not filled; the class gives no meaning to its
     * values.
     */
    private int doorNotice;
    private List<ListBean> list;

    public int getDoorNotice() {
        return doorNotice;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String cuvId;
        private String userName;
        private String mobile;
        private String fullName;
        private String typeName;

        public String getCuvId() {
            return cuvId;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFullName() {
            return fullName;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
