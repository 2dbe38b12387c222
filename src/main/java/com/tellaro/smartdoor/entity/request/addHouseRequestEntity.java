/*
 * Holds the data for adding a house: an id, village, building and unit ids, and a name. All are
 * strings that stay null until their setters are called.
 */
package com.tellaro.smartdoor.entity.request;

public class addHouseRequestEntity {
    private String id;
    private String villageId;
    private String buildingId;
    private String unitId;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
