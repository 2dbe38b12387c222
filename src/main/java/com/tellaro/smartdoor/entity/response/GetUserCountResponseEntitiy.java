/*
 * Four user counts held as strings and read through getters. Callers parse them, and all four stay
 * null unless filled reflectively.
 */
package com.tellaro.smartdoor.entity.response;

public class GetUserCountResponseEntitiy {
    private String all;
    private String authUser;
    private String unAuthUser;
    private String failAuthUser;

    public String getAll() {
        return all;
    }

    public String getAuthUser() {
        return authUser;
    }

    public String getUnAuthUser() {
        return unAuthUser;
    }

    public String getFailAuthUser() {
        return failAuthUser;
    }
}
