/*
 * Carries two counts as strings, exposed only through getters, with no way to set them in this
 * class.
 */
package com.tellaro.smartdoor.entity.response;

public class BillFindNumEntity {
    private String propertyNum;
    private String parkNum;

    public String getPropertyNum() {
        return propertyNum;
    }

    public String getParkNum() {
        return parkNum;
    }
}
