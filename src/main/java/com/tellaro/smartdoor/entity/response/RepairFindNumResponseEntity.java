/*
 * Two counts, notRepairNum and alreadyNum, held as strings; callers parse them and handle null.
 */
package com.tellaro.smartdoor.entity.response;

public class RepairFindNumResponseEntity {
    private String notRepairNum;
    private String alreadyNum;

    public String getNotRepairNum() {
        return notRepairNum;
    }

    public String getAlreadyNum() {
        return alreadyNum;
    }
}
