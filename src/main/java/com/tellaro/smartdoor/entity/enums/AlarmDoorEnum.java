/*
 * Defines one constant, OPEN, whose getCode returns the string "1".
 */
package com.tellaro.smartdoor.entity.enums;

public enum AlarmDoorEnum {
    OPEN("1");

    private final String code;

    AlarmDoorEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
