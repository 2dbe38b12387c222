/*
 * Gives SCREENSHOT the code "1" and VIDEO the code "2", each with a Chinese label returned by
 * getMessage.
 */
package com.tellaro.smartdoor.entity.enums;

public enum OpTypeEnum {
    SCREENSHOT("1", "截图"),
    VIDEO("2", "录像");

    private final String code;
    private final String message;

    OpTypeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
