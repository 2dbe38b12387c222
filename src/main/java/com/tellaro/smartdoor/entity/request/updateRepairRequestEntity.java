/*
 * Holds an id, a repair user and a state for a repair update, all as strings that stay null until
 * set.
 */
package com.tellaro.smartdoor.entity.request;

public class updateRepairRequestEntity {
    private String id;
    private String repairUser;
    private String state;

    public void setId(String id) {
        this.id = id;
    }

    public void setRepairUser(String repairUser) {
        this.repairUser = repairUser;
    }

    public void setState(String state) {
        this.state = state;
    }
}
