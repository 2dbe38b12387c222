/*
 * Carries two counts as strings, so a caller that wants numbers must parse them and treat null as
 * missing.
 */
package com.tellaro.smartdoor.entity.response;

public class GetNotReadCountResponseEntity {
    private String notReadMessageCount;
    private String notReadPushMessageCount;

    public String getNotReadMessageCount() {
        return notReadMessageCount;
    }

    public String getNotReadPushMessageCount() {
        return notReadPushMessageCount;
    }
}
