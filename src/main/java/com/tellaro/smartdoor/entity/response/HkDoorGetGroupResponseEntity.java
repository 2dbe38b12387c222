/*
 * Carries a groupId and groupName pair, both read-only strings that stay null unless filled
 * reflectively.
 */
package com.tellaro.smartdoor.entity.response;

public class HkDoorGetGroupResponseEntity {
    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
