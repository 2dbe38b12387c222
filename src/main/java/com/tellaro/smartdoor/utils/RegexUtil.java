/*
 * Validates 18-character ID numbers in three steps: the pattern, a strict date parse of characters
 * 6 to 13, and the check character.
 */
package com.tellaro.smartdoor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RegexUtil {

    private static final String ID_CARD_18 = "[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]";
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CARD_CHECK_CODES = "10X98765432";

    /**
     * 18位居民身份证号（GB 11643）：6位地区码、8位出生日期（真实存在且不晚于今天）、3位顺序码、
     * 1位校验码（前17位加权和 mod 11，对应 1 0 X 9 8 7 6 5 4 3 2；x 大小写均可）。
     */
    public static boolean isRealIDCard(String idCard) {
        if (idCard == null || !idCard.matches(ID_CARD_18)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects dates the pattern lets through, e.g. month 04 with day 31.
        format.setLenient(false);
        try {
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The pattern guarantees the first 17 characters are digits, so subtracting '0' gives
            // their values.
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        // sum % 11 is 0 to 10, one index for each character of ID_CARD_CHECK_CODES.
        return ID_CARD_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
