/*
 * Bundles a token, the user's identity and role, a village, a message type, a launch image URL, a
 * chosen door id and ready-made page content: a user module, notices, banners and a list of
 * entries. Identity fields are read-only. The village, message type, launch image, chosen door and
 * nested content have setters, so callers can overwrite them on the held object after it is built.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class LoginResponseEntity {
    private String token;
    private String id;
    private String name;
    private String userName;
    private String roleName;
    private String address;
    private String villageId;
    private String villageName;
    private String msgType;
    private String lanchImageUrl;
    private String chooseDoorId;
    /**
     * Holds a whole GetUserModuleResponseEntity, so the menu list reached from here may be null at
     * two levels: this field and its functionMenuList.
     */
    private GetUserModuleResponseEntity getUserModuleResponseEntity;
    /**
     * The notice, banner and entry lists are separate fields, and each may be null on its own.
     */
    private List<DoorNoticeFindTopNoticeResponseEntity> doorNoticeFindTopNotice;
    private List<GetBannerReponseEntity> bannerReponseEntities;
    /**
     * Uses the element type of GetZxReponseEntity directly rather than its wrapper, so this holds
     * the entries themselves and not a response object.
     */
    private List<GetZxReponseEntity.ListBean> getZxReponseEntity;

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getAddress() {
        return address;
    }

    public String getVillageId() {
        return villageId;
    }

    /**
     * Village id and name have separate setters, and changing one leaves the other as it was, so
     * both need setting together to stay consistent.
     */
    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getLanchImageUrl() {
        return lanchImageUrl;
    }

    public void setLanchImageUrl(String lanchImageUrl) {
        this.lanchImageUrl = lanchImageUrl;
    }

    public String getChooseDoorId() {
        return chooseDoorId;
    }

    public void setChooseDoorId(String chooseDoorId) {
        this.chooseDoorId = chooseDoorId;
    }

    public GetUserModuleResponseEntity getGetUserModuleResponseEntity() {
        return getUserModuleResponseEntity;
    }

    public void setGetUserModuleResponseEntity(GetUserModuleResponseEntity getUserModuleResponseEntity) {
        this.getUserModuleResponseEntity = getUserModuleResponseEntity;
    }

    public List<DoorNoticeFindTopNoticeResponseEntity> getDoorNoticeFindTopNotice() {
        return doorNoticeFindTopNotice;
    }

    public void setDoorNoticeFindTopNotice(List<DoorNoticeFindTopNoticeResponseEntity> doorNoticeFindTopNotice) {
        this.doorNoticeFindTopNotice = doorNoticeFindTopNotice;
    }

    public List<GetBannerReponseEntity> getBannerReponseEntities() {
        return bannerReponseEntities;
    }

    public void setBannerReponseEntities(List<GetBannerReponseEntity> bannerReponseEntities) {
        this.bannerReponseEntities = bannerReponseEntities;
    }

    public List<GetZxReponseEntity.ListBean> getGetZxReponseEntity() {
        return getZxReponseEntity;
    }

    public void setGetZxReponseEntity(List<GetZxReponseEntity.ListBean> getZxReponseEntity) {
        this.getZxReponseEntity = getZxReponseEntity;
    }
}
