/*
 * Assigns the codes "1", "2" and "3" to NO_REISTER, NO_OPEN_DOOR and FACE; codes are strings, so
 * compare them with equals.
 */
package com.tellaro.smartdoor.entity.enums;

public enum UnusualFaceEnum {
    NO_REISTER("1"),
    NO_OPEN_DOOR("2"),
    FACE("3");

    private final String code;

    UnusualFaceEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
