/*
 * Pairs each direction with a code string and a Chinese label: IN has code "1" and OUT has code
 * "0".
 */
package com.tellaro.smartdoor.entity.enums;

public enum DirectionEnum {
    IN("1", "进"),
    OUT("0", "出");

    private final String code;
    private final String message;

    DirectionEnum(String code, String message) {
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
