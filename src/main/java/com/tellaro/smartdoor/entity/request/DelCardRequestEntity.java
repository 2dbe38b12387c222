/*
 * Carries a single id value, which stays null until setId is called.
 */
package com.tellaro.smartdoor.entity.request;

public class DelCardRequestEntity {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
