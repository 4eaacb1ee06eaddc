/*
 * Prints Util.byteToHex of the default-charset bytes of a fixed five-character string.
 */
package com.java.test;

import com.security.cipher.sm.Util;

public class Test {
	public static void main(String[] args) {
		byte[] bs = "abcdv".getBytes();
		String string = Util.byteToHex(bs);
		System.out.println(string);

	}
}
