/*
 * Signs caller-supplied bytes with ECDSA using a JCA private key.
 */
package com.lorvomex.security;

import java.security.PrivateKey;
import java.security.Signature;

public class EcdsaAlgorithm {

	/**
	 * 用私钥对哈希做ECDSA签名(输入已是哈希, 不再摘要)
	 */
	public byte[] signByPrivateKey(PrivateKey privateKey, byte[] hash) throws Exception {
		// NONEwithECDSA applies no digest, so the caller must pass an already-computed hash. The
		// result is a DER-encoded signature.
		Signature signature = Signature.getInstance("NONEwithECDSA");
		signature.initSign(privateKey);
		signature.update(hash);
		return signature.sign();
	}
}
