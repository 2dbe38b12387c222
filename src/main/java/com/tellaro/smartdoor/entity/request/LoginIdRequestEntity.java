/*
 * Holds one record's ids (own, cuv, village and card), a name, an address, a line and a type, all
 * as strings. Each value is written through its setter and never read back here.
 */
package com.tellaro.smartdoor.entity.request;

public class LoginIdRequestEntity {
    private String id;
    private String cuvId;
    private String villageId;
    private String cardId;
    private String name;
    private String address;
    private String line;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setCuvId(String cuvId) {
        this.cuvId = cuvId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public void setType(String type) {
        this.type = type;
    }
}
