/*
 * Names the door to open by id and door type, together with an id and a platform value, all as
 * strings set through setters.
 */
package com.tellaro.smartdoor.entity.request;

public class OpenDoorRequestEntity {
    private String id;
    private String doorId;
    private String doorType;
    private String platform;

    public void setId(String id) {
        this.id = id;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setDoorType(String doorType) {
        this.doorType = doorType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
