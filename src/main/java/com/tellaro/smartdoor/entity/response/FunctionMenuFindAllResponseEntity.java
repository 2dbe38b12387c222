/*
 * Holds a list of name-and-icon entries as strings, with getters only; getList returns the held
 * list, which is null when absent.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class FunctionMenuFindAllResponseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
