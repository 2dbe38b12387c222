/*
 * Holds an id, a name and a mobile number as strings with getters only; unfilled fields read as
 * null.
 */
package com.tellaro.smartdoor.entity.response;

public class GetNoCardUserResponseEntity {
    private String id;
    private String name;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
