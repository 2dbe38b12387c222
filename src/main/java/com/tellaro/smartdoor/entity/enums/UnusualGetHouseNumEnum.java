/*
 * Assigns code "1" to TOO_MANY and code "2" to ZERO_EXCEPTION, both returned as strings by
 * getCode.
 */
package com.tellaro.smartdoor.entity.enums;

public enum UnusualGetHouseNumEnum {
    TOO_MANY("1"),
    ZERO_EXCEPTION("2");

    private final String code;

    UnusualGetHouseNumEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
