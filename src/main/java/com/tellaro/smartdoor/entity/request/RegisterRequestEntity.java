/*
 * Holds registration data: phone, message code, user name, password entered twice, village ids,
 * user type and push token, each set through its own setter.
 */
package com.tellaro.smartdoor.entity.request;

public class RegisterRequestEntity {
    private String phone;
    private String msgCode;
    private String userName;
    private String password;
    /**
     * password and rePassword are independent fields, and nothing here compares them.
     */
    private String rePassword;
    /**
     * villageIds is a single string; this class does not split or validate it.
     */
    private String villageIds;
    private String userType;
    private String pushToken;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public void setVillageIds(String villageIds) {
        this.villageIds = villageIds;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
