/*
 * Byte encoding and decoding, signing bytes with a key, and the base URL that requests are sent
 * to.
 */
package com.xiaomi.gamecenter.sdk.protocol.encipher;

public interface MessageEncipher {
	public byte[] encode(byte[] p) throws Exception;
	public byte[] decode(byte[] c) throws Exception;
	public String get_Support_Url();
	public String signature(byte[] p,String key);
}
