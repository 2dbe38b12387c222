/*
 * Pairs an id with one doorIds string; both are plain text that is set but never read here.
 */
package com.tellaro.smartdoor.entity.request;

public class DistDoorRequestEntity {
    private String id;
    private String doorIds;

    public void setId(String id) {
        this.id = id;
    }

    public void setDoorIds(String doorIds) {
        this.doorIds = doorIds;
    }
}
