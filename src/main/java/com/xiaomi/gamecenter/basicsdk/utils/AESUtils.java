package com.xiaomi.gamecenter.basicsdk.utils;

import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.Base64;

import java.nio.charset.StandardCharsets;

/**
 * AES of text with a text key; the cipher text travels as Base64.
 */
public class AESUtils {

    /**
     * Returns null when the key or the text cannot be used.
     */
    public static String encrypt(String key, String text) {
        try {
            return Base64.encode(AESEncryption.Encrypt(text.getBytes(StandardCharsets.UTF_8), key.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String key, String text) throws Exception {
        return new String(AESEncryption.Decrypt(Base64.decode(text), key.getBytes()), StandardCharsets.UTF_8);
    }
}
