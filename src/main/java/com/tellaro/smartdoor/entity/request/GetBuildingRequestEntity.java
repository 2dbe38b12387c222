/*
 * Holds a village id and an optional name, both null until their setters are called.
 */
package com.tellaro.smartdoor.entity.request;

public class GetBuildingRequestEntity {
    private String villageId;
    private String name;

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
