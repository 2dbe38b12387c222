/*
 * Holds the data for adding a user to a house: location ids, name, mobile, identity values, id
 * type, type and status. Every field is a string set through a setter with no getter, and any
 * field left unset stays null.
 */
package com.tellaro.smartdoor.entity.request;

public class addUserRequestEntity {
    private String villageId;
    private String buildingId;
    private String houseId;
    private String name;
    private String mobile;
    private String identity;
    private String identityIs;
    private String identityThe;
    private String idType;
    private String type;
    /**
     * status and type are free text; this class does not restrict them to a fixed set of values.
     */
    private String status;

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityIs(String identityIs) {
        this.identityIs = identityIs;
    }

    public void setIdentityThe(String identityThe) {
        this.identityThe = identityThe;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
