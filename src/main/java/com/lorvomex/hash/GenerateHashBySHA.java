/*
 * Computes SHA-256 digests with Commons Codec, either as 32 raw bytes or as 64 lowercase hex
 * characters.
 */
package com.lorvomex.hash;

import org.apache.commons.codec.digest.DigestUtils;

public class GenerateHashBySHA {

	/**
	 * SHA-256摘要
	 */
	public byte[] SHA256_byte(byte[] data) {
		return DigestUtils.sha256(data);
	}

	/**
	 * SHA-256摘要(小写16进制字符串)
	 */
	public String SHA256(byte[] data) {
		return DigestUtils.sha256Hex(data);
	}
}
