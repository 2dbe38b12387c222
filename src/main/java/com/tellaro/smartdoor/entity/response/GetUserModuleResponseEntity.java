/*
 * Pairs a sysAppModule string with a list of menu entries, each carrying id, name, icon and
 * signValue text. Everything here is read-only, so values reach it only by reflection, and the
 * list may be null.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class GetUserModuleResponseEntity {
    private String sysAppModule;
    private List<FunctioMenuList> functionMenuList;

    public String getSysAppModule() {
        return sysAppModule;
    }

    public List<FunctioMenuList> getFunctionMenuList() {
        return functionMenuList;
    }

    public static class FunctioMenuList {
        private String id;
        private String name;
        private String icon;
        private String signValue;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getSignValue() {
            return signValue;
        }
    }
}
