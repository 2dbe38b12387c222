/*
 * Defines one constant, TWOG, whose getCode returns the string "1".
 */
package com.tellaro.smartdoor.entity.enums;

public enum SignTypeEnum {
    TWOG("1");

    private final String code;

    SignTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
