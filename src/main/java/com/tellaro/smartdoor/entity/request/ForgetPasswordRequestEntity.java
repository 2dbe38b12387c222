/*
 * Holds a mobile number, a message code and a new password entered twice, each set through its own
 * setter.
 */
package com.tellaro.smartdoor.entity.request;

public class ForgetPasswordRequestEntity {
    private String mobile;
    private String msgCode;
    private String password;
    /**
     * password and rePassword are stored separately, and nothing here compares them.
     */
    private String rePassword;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }
}
