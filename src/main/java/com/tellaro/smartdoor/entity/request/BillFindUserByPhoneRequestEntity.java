/*
 * Holds a phone number, a type and a villageIds value for a lookup by phone. Each field is set
 * only through its setter and is never read back in this class.
 */
package com.tellaro.smartdoor.entity.request;

public class BillFindUserByPhoneRequestEntity {
    private String phone;
    private String type;
    private String villageIds;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVillageIds(String villageIds) {
        this.villageIds = villageIds;
    }
}
