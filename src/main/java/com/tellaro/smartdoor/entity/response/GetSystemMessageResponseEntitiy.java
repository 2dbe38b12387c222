/*
 * Holds a list of message records, each exposing an id, title, content, addTime and a read flag
 * through getters only, so their values can only arrive reflectively.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class GetSystemMessageResponseEntitiy {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String content;
        private String addTime;
        /**
         * Kept as text rather than a boolean, so callers compare its string value themselves and
         * must allow for null.
         */
        private String isRead;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getIsRead() {
            return isRead;
        }
    }
}
