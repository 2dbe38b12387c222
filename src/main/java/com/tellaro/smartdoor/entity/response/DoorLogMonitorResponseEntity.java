/*
 * Holds one record made of many read-only string fields plus three lists of entries that each wrap
 * a single URL string: face images, pictures and videos. Nothing here assigns any field, so the
 * object holds only what was filled in and is then just read.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class DoorLogMonitorResponseEntity {
    /**
     * openType and openTypeStr are independent fields. Nothing here derives the text from the
     * code, so the two can disagree if only one is filled.
     */
    private String openType;
    private String name;
    private String mobile;
    private String identity;
    private String typeStr;
    private String sexStr;
    private String visitorNum;
    private String visitorDate;
    private String visitorTime;
    private String inviteName;
    private String inviteMobile;
    private String inviteAddress;
    private String inviteTime;
    private String inviteTypeStr;
    private String villageName;
    private String doorName;
    private String openTypeStr;
    private String cardId;
    private String statusStr;
    private String openTime;
    /**
     * Each of the three lists is returned as the held reference and is null when absent, so a
     * record without media gives null rather than an empty list.
     */
    private List<FaceBean> faceList;
    private List<PicBean> picList;
    private List<VideoBean> video;

    public String getOpenType() {
        return openType;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdentity() {
        return identity;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getSexStr() {
        return sexStr;
    }

    public String getVisitorNum() {
        return visitorNum;
    }

    public String getVisitorDate() {
        return visitorDate;
    }

    public String getVisitorTime() {
        return visitorTime;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getInviteMobile() {
        return inviteMobile;
    }

    public String getInviteAddress() {
        return inviteAddress;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInviteTypeStr() {
        return inviteTypeStr;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getOpenTypeStr() {
        return openTypeStr;
    }

    public String getCardId() {
        return cardId;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getOpenTime() {
        return openTime;
    }

    public List<FaceBean> getFaceList() {
        return faceList;
    }

    public List<PicBean> getPicList() {
        return picList;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    /**
     * FaceBean names its URL imgUrl while the other two use fileUrl, so the incoming data must use
     * those exact keys for each list.
     */
    public static class FaceBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * PicBean and VideoBean have the same single fileUrl field but are distinct types, so the two
     * lists cannot be mixed without converting.
     */
    public static class PicBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }

    public static class VideoBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
