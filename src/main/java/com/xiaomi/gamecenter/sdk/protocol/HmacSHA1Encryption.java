/*
 * Signs bytes with HMAC-SHA1 under a text key and gives the signature as text.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import cn.com.wali.basetool.utils.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSHA1Encryption {

    /**
     * Base64 of the HMAC-SHA1 of data under key.
     */
    public static String hmacSHA1EncryptBase64(byte[] data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        // The key is the UTF-8 bytes of the string. The 20-byte digest becomes 28 Base64
        // characters.
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
        return Base64.encode(mac.doFinal(data));
    }
}
