/*
 * Maps three levels, VILLEGE, BUILDING and UNIT, to codes "1", "2" and "3", each with a Chinese
 * label from getMessage.
 */
package com.tellaro.smartdoor.entity.enums;

public enum MoniterTypeEnum {
    VILLEGE("1", "小区"),
    BUILDING("2", "楼栋"),
    UNIT("3", "单元");

    private final String code;
    private final String message;

    MoniterTypeEnum(String code, String message) {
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
