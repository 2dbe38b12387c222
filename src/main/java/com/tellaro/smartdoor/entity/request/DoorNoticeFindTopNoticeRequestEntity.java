/*
 * Carries only a village id, which is null until setVillageId is called.
 */
package com.tellaro.smartdoor.entity.request;

public class DoorNoticeFindTopNoticeRequestEntity {
    private String villageId;

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
