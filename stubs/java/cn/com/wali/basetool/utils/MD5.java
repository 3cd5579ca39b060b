package cn.com.wali.basetool.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the basetool library's MD5 helper: lower-case hex of the digest.
 */
public class MD5 {

    public static String getMD5(String text) {
        return getMD5(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String getMD5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
