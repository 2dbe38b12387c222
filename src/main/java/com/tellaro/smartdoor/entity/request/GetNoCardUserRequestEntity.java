/*
 * Holds a village id, a building id and a search name for a lookup of users. Each value is text
 * set through its setter, and any value left unset stays null.
 */
package com.tellaro.smartdoor.entity.request;

public class GetNoCardUserRequestEntity {
    private String villageId;
    private String buildingId;
    private String searchName;

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
