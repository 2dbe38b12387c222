/*
 * Holds an id and a message type; msgType is the only value this class exposes through a getter.
 */
package com.tellaro.smartdoor.entity.request;

public class SetRegisterIdRequestEntity {
    private String id;
    private String msgType;

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }
}
