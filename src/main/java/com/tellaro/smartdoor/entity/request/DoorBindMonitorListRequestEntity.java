/*
 * Holds the filters for listing monitors bound to a door: village id, door id and type, line, and
 * name. All are strings with setters only, and any filter left unset stays null.
 */
package com.tellaro.smartdoor.entity.request;

public class DoorBindMonitorListRequestEntity {
    private String villageId;
    private String doorId;
    private String doorType;
    private String line;
    private String name;

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setDoorType(String doorType) {
        this.doorType = doorType;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public void setName(String name) {
        this.name = name;
    }
}
