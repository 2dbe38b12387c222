/*
 * Gives NO_OPEN_TOO_LONG, TWO_PER_DAY and SHORT_DOORT the code strings "1", "2" and "3", returned
 * by getCode.
 */
package com.tellaro.smartdoor.entity.enums;

public enum UnusualGetOpenDoorEnum {
    NO_OPEN_TOO_LONG("1"),
    TWO_PER_DAY("2"),
    SHORT_DOORT("3");

    private final String code;

    UnusualGetOpenDoorEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
