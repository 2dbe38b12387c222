/*
 * Small static helpers. The two masking methods share mask, which keeps a head and a tail of the
 * string and stars the middle. getPlayTime reads a video's duration through
 * MediaMetadataRetriever.
 */
package com.tellaro.smartdoor.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;

public class AppUtil {

    /**
     * 手机号脱敏：保留前3位和后4位，中间每位换成*，如 13812345678 -> 138****5678。
     * 不足8位（或为空）时原样返回。
     */
    public static String getPhoneSecret(String phone) {
        return mask(phone, 3, 4);
    }

    /**
     * 身份证号脱敏：保留前6位（地区）和后4位，出生日期等中间位换成*，
     * 如 110101199003071234 -> 110101********1234。不足11位（或为空）时原样返回。
     */
    public static String getIdentifySecret(String identify) {
        return mask(identify, 6, 4);
    }

    private static String mask(String s, int head, int tail) {
        // The <= check returns strings with nothing to hide unchanged, e.g. a 7-character phone
        // with head 3 and tail 4.
        if (s == null || s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        // One star per hidden character: an 18-character ID with head 6 and tail 4 gets 8 stars.
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }

    /**
     * 视频时长（毫秒）的字符串，如 "12000"；读不出时长时为 "0"。会读取视频，不要在主线程调用。
     */
    public static String getPlayTime(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Both http and https addresses take the overload with a headers map, here empty;
            // other strings are used as paths.
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? "0" : duration;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
