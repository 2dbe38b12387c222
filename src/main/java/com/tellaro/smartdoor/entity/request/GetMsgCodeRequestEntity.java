/*
 * Carries only a mobile number, which is null until setMobile is called.
 */
package com.tellaro.smartdoor.entity.request;

public class GetMsgCodeRequestEntity {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
