/*
 * Carries only a unit id, which is null until setUnitId is called.
 */
package com.tellaro.smartdoor.entity.request;

public class GetHourseRequestEntity {
    private String unitId;

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
