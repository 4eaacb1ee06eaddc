/*
 * Loads an EC private key from a PEM file. The PEM body is decoded to DER and handed to the JCA
 * KeyFactory as PKCS#8.
 */
package com.lorvomex.security;

import java.io.FileReader;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import org.bouncycastle.util.io.pem.PemReader;

public class ReadPrivateKey {

	/**
	 * 读取PKCS8格式pem文件中的EC私钥
	 */
	public PrivateKey readPrivateKey(String path) throws Exception {
		try (PemReader reader = new PemReader(new FileReader(path))) {
			// Only the first PEM block in the file is read.
			byte[] der = reader.readPemObject().getContent();
			// The DER must be a PKCS#8 PrivateKeyInfo holding an EC key, otherwise generatePrivate
			// throws.
			return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(der));
		}
	}
}
