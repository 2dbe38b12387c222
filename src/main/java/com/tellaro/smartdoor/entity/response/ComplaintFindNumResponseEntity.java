/*
 * Carries two counts as strings with getters only; a missing count reads as null, not zero.
 */
package com.tellaro.smartdoor.entity.response;

public class ComplaintFindNumResponseEntity {
    private String praiseNum;
    private String complaintNum;

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getComplaintNum() {
        return complaintNum;
    }
}
