/*
 * Pairs four user types with a code string and a Chinese label. YEZHU, JIASHU and ZUKE take codes
 * "1" to "3", and QITA takes "0".
 */
package com.tellaro.smartdoor.entity.enums;

public enum UserTypeEnum {
    YEZHU("1", "业主"),
    JIASHU("2", "家属"),
    ZUKE("3", "租客"),
    QITA("0", "其他");

    private final String code;
    private final String message;

    UserTypeEnum(String code, String message) {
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
