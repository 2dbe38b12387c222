package com.tellaro.smartdoor.entity.request;

/**
 * Holds an id, a user name and a password as plain strings, each set through its own setter.
 */
public class LoginRequestEntity {
    private String id;
    private String userName;
    private String password;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
