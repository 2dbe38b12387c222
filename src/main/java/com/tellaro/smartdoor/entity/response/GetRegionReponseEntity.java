/*
 * Read-only id and name pair; both stay null unless filled reflectively, since there are no
 * setters.
 */
package com.tellaro.smartdoor.entity.response;

public class GetRegionReponseEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
