/*
 * Carries only a building id, which is null until setBuildingId is called.
 */
package com.tellaro.smartdoor.entity.request;

public class GetUnitRequestEntity {
    private String buildingId;

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }
}
