/*
 * Packs D:\\test through GetByteOfPackedFileByPath and prints the resulting .tar.gz bytes as one
 * Base64 string.
 */
package com.java.tar.gz;

import java.util.Base64;

public class Test {

	public static void main(String[] args) throws Exception {
		GetByteOfPackedFileByPath getByteOfPackedFileByPath=new GetByteOfPackedFileByPath();
		byte[] by=getByteOfPackedFileByPath.getByteOfPackedFileByPath("D:\\test");
		String asB64 = Base64.getEncoder().encodeToString(by);  
		System.out.println(asB64);

	}

}
