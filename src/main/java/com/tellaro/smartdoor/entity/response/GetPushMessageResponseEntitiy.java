/*
 * Holds a list of message entries, each carrying id, cuvId, title, content and addTime as strings
 * that can only be read, since no setters exist.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class GetPushMessageResponseEntitiy {
    /**
     * Stays null until filled reflectively, so iterating over getList needs a null check.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String cuvId;
        private String title;
        private String content;
        private String addTime;

        public String getId() {
            return id;
        }

        public String getCuvId() {
            return cuvId;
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
    }
}
