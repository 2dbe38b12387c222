/*
 * Wraps a list of people with id, name and phone, exposed through getters only. The list and each
 * field stay null unless filled reflectively.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class RepairFindRepairUserAllEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String phone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
