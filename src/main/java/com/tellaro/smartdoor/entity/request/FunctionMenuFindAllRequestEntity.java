/*
 * Carries one pId value, set through setPId and null until that call.
 */
package com.tellaro.smartdoor.entity.request;

public class FunctionMenuFindAllRequestEntity {
    private String pId;

    public void setPId(String pId) {
        this.pId = pId;
    }
}
