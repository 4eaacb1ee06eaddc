/*
 * Hashes a byte array in one pass with SM3Digest and returns the digest bytes.
 */
package com.security.cipher.sm;

public class SM3CalculateHash {

	/**
	 * 计算SM3哈希(32字节)
	 */
	public byte[] calculateHash(byte[] data) {
		SM3Digest sm3 = new SM3Digest();
		// The output buffer is sized from getDigestSize, so doFinal fills it exactly.
		byte[] md = new byte[sm3.getDigestSize()];
		sm3.update(data, 0, data.length);
		sm3.doFinal(md, 0);
		return md;
	}
}
