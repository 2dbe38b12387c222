/*
 * Wraps a list of name-and-mobile entries; getList returns the held list itself, which is null if
 * nothing filled it.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class BillFindUserAllEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
