/*
 * Converts between bytes and hex strings with BouncyCastle's Hex codec. Output is always
 * uppercase, while input accepts either case.
 */
package com.security.cipher.sm;

import org.bouncycastle.util.encoders.Hex;

public class Util {

	/**
	 * 字节数组转大写16进制字符串
	 */
	public static String byteToHex(byte[] b) {
		return Hex.toHexString(b).toUpperCase();
	}

	/**
	 * 16进制字符串(大小写均可)转字节数组
	 */
	public static byte[] hexStringToBytes(String hexString) {
		// Odd-length or non-hex input makes Hex.decode throw.
		return Hex.decode(hexString);
	}

	/**
	 * 字节数组转16进制字符串
	 */
	public static String getHexString(byte[] b) {
		// This is identical to byteToHex, so the output is uppercase.
		return byteToHex(b);
	}
}
