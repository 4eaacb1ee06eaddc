/*
 * Pads a message for SM3 into whole 64-byte blocks. The result is the message, then 0x80, then
 * zeros, then the bit length as a big-endian 64-bit value in the last 8 bytes.
 */
package com.security.cipher.sm;

import org.bouncycastle.util.Pack;

public class SM3 {

	/**
	 * SM3消息填充: 补0x80, 补0至长度模64余56, 再补64位大端的消息比特长度
	 */
	public static byte[] padding(byte[] in, int bLen) {
		// Nine bytes are reserved for 0x80 and the length, then the size is rounded up to 64. For
		// example, length 3 gives 64 and length 56 gives 128.
		byte[] out = new byte[(in.length + 9 + 63) / 64 * 64];
		System.arraycopy(in, 0, out, 0, in.length);
		out[in.length] = (byte) 0x80;
		// The length written comes from bLen, not in.length, so the caller must pass the message's
		// byte count.
		Pack.longToBigEndian((long) bLen * 8, out, out.length - 8);
		return out;
	}
}
