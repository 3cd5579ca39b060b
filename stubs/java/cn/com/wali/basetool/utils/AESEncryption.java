package cn.com.wali.basetool.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the basetool library's AES helper. Stored files and the HTTP protocol both use
 * AES/ECB/PKCS5Padding with the key bytes as given (16, 24 or 32 of them).
 */
public class AESEncryption {

    public static byte[] Encrypt(byte[] data, byte[] key) throws Exception {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] Decrypt(byte[] data, byte[] key) throws Exception {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    public static byte[] encryptAesEcb(String text, byte[] key) throws Exception {
        return aes(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key);
    }

    public static byte[] decryptAesEcb(byte[] data, byte[] key) throws Exception {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
