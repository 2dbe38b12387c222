/*
 * Computes MD5 digests of a file or a byte array and turns both into hex through toHex. On failure
 * they print the stack trace and return null.
 */
package com.tellaro.smartdoor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    /**
     * 文件内容的 MD5，32位小写十六进制；文件读不了时返回 null。
     */
    public static String getMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The file is read in 8192-byte chunks, so it is never held in memory whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md5.update(buffer, 0, n);
            }
            return toHex(md5.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 字节内容的 MD5，32位小写十六进制。
     */
    public static String getMD5String(byte[] datas) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(datas));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // %02x keeps leading zeros and maps negative bytes to two digits, e.g. 10 gives "0a"
            // and -1 gives "ff", so 16 bytes give 32 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
