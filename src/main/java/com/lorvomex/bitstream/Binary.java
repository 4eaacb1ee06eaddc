/*
 * Converts a short, int or long into a little-endian byte array of 2, 4 or 8 bytes. For example,
 * intTo4ByteArray(1) gives 01 00 00 00.
 */
package com.lorvomex.bitstream;

import org.bouncycastle.util.Pack;

/**
 * 字节序: 小端
 */
public class Binary {

	public static byte[] intTo2ByteArray(short v) {
		return Pack.shortToLittleEndian(v);
	}

	public static byte[] intTo4ByteArray(int v) {
		return Pack.intToLittleEndian(v);
	}

	public static byte[] intTo8ByteArray(long v) {
		return Pack.longToLittleEndian(v);
	}
}
