/*
 * Assigns code "1" to TIMES and code "2" to TIME; getCode returns them as strings.
 */
package com.tellaro.smartdoor.entity.enums;

public enum UnusualOpenDoorEnum {
    TIMES("1"),
    TIME("2");

    private final String code;

    UnusualOpenDoorEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
