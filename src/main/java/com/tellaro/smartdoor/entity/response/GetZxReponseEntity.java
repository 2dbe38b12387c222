/*
 * Holds a list of entries, each with a title, an imageUrl, an addTime and a clickUrl.
 * LoginResponseEntity reuses the ListBean type directly as the element type of one of its lists.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class GetZxReponseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String imageUrl;
        private String addTime;
        private String clickUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getClickUrl() {
            return clickUrl;
        }
    }
}
