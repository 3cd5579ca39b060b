package cn.com.wali.basetool.utils;

/**
 * Stand-in for the basetool library's Base64 helper: standard alphabet, no line breaks.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
