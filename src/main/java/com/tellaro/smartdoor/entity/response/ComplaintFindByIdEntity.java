/*
 * Holds one complaint's text fields and a list of image entries, each wrapping a single URL
 * string; every member is a read-only getter.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class ComplaintFindByIdEntity {
    private String complaintName;
    private String villageName;
    private String phone;
    private String name;
    private String content;
    private List<ImgListBean> imgList;

    public String getComplaintName() {
        return complaintName;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    /**
     * The getter returns the field directly, so an entry with no URL returns null.
     */
    public static class ImgListBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
