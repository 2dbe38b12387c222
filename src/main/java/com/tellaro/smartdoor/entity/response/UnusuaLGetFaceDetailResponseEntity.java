/*
 * Describes one face record with name, mobile, time, image and device location, plus a list of
 * door entries, each given by name, device id and type text. Every field is private with no
 * setter, so values can only be filled reflectively.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class UnusuaLGetFaceDetailResponseEntity {
    private String name;
    private String mobile;
    private String addTime;
    private String imgUrl;
    private String deviceId;
    private String position;
    private String villageName;
    private String type;
    /**
     * direction is a primitive int that defaults to 0 when absent, unlike
     * VillageFaceDetailResponseEntity, where direction is a string.
     */
    private int direction;
    /**
     * May be null. Each door entry holds its own deviceId, separate from the record's deviceId
     * above.
     */
    private List<DoorListBean> doorList;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPosition() {
        return position;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getType() {
        return type;
    }

    public int getDirection() {
        return direction;
    }

    public List<DoorListBean> getDoorList() {
        return doorList;
    }

    public static class DoorListBean {
        private String doorName;
        private String deviceId;
        private String doorTypeStr;

        public String getDoorName() {
            return doorName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDoorTypeStr() {
            return doorTypeStr;
        }
    }
}
