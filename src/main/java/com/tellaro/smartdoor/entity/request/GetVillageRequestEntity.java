/*
 * Holds an optional id and search name, with two constructors for the two ways an instance is
 * built.
 */
package com.tellaro.smartdoor.entity.request;

public class GetVillageRequestEntity {
    private String id;
    private String searchName;

    public GetVillageRequestEntity() {
    }

    /**
     * This constructor sets searchName only; id stays null, just as both fields do with the
     * no-argument constructor.
     */
    public GetVillageRequestEntity(String searchName) {
        this.searchName = searchName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
