/*
 * Describes one repair request in full: requester, village, phone, type, category, sort, time,
 * text, attached images, a repair user id and name, and a state. Most fields are read-only, and
 * repairUserId alone can be reassigned through a setter.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class RepairFindByIdEntity {
    private String id;
    private String name;
    private String villageName;
    private String phone;
    /**
     * repairType is a primitive int, so a missing value reads as 0. state is a boxed Integer that
     * stays null, so compare it with equals, or unbox it only after a null check.
     */
    private int repairType;
    private String repairTypeName;
    private String repairCategory;
    private String repairSort;
    private String addTimeStr;
    private String content;
    private List<ImgListBean> imgList;
    private String repairUserId;
    private String repairUser;
    private Integer state;
    private String stateName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getPhone() {
        return phone;
    }

    public int getRepairType() {
        return repairType;
    }

    public String getRepairTypeName() {
        return repairTypeName;
    }

    public String getRepairCategory() {
        return repairCategory;
    }

    public String getRepairSort() {
        return repairSort;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getContent() {
        return content;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public String getRepairUserId() {
        return repairUserId;
    }

    /**
     * Changing repairUserId does not update repairUser, so the stored name can go stale after a
     * reassignment.
     */
    public void setRepairUserId(String repairUserId) {
        this.repairUserId = repairUserId;
    }

    public String getRepairUser() {
        return repairUser;
    }

    public Integer getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public static class ImgListBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
