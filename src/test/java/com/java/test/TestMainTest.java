/*
 * Runs Test.main with stdout redirected to a buffer and checks that it prints the expected hex
 * string; stdout is restored in finally even if main throws, and trim drops the line ending.
 */
package com.java.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class TestMainTest {

	@org.junit.Test
	public void mainPrintsTheBytesAsHex() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("6162636476", buf.toString().trim());
	}
}
