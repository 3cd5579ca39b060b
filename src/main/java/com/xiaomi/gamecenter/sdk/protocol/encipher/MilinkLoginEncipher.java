/*
 * Implements MessageEncipher with a host picked by SDKConfig.isTest() and an HMAC-SHA1 signature
 * returned as Base64 text.
 */
package com.xiaomi.gamecenter.sdk.protocol.encipher;

import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.xiaomi.gamecenter.sdk.protocol.HmacSHA1Encryption;

public class MilinkLoginEncipher implements MessageEncipher {

	@Override
	public byte[] encode(byte[] p) throws Exception {
		return new byte[0];
	}

	@Override
	public byte[] decode(byte[] c) throws Exception {
		return new byte[0];
	}

	@Override
	public String get_Support_Url() {
		return SDKConfig.isTest()?"http://10.38.162.153:8890":"https://api.gamesvc.example";
	}

	@Override
	public String signature(byte[] p, String key) {
		// A null key is signed as an empty key. Any exception from the HMAC step is printed and
		// null is returned, so callers must handle a null signature.
		try {
			return HmacSHA1Encryption.hmacSHA1EncryptBase64(p, key==null?"":key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
