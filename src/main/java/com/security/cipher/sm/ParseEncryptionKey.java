/*
 * Extracts raw key material from PEM files. readKeyFromPem returns the DER body, readPrivateKey
 * unwraps a PKCS#8 EC key down to its private scalar octets, and readPublicKey returns the public
 * key bit string content.
 */
package com.security.cipher.sm;

import java.io.FileReader;
import java.io.IOException;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.util.io.pem.PemReader;

public class ParseEncryptionKey {

	/**
	 * 读取pem文件中的DER内容
	 */
	public static byte[] readKeyFromPem(String path) throws IOException {
		try (PemReader reader = new PemReader(new FileReader(path))) {
			// Only the first PEM block is returned.
			return reader.readPemObject().getContent();
		}
	}

	/**
	 * 从PKCS8私钥DER中取出私钥D
	 */
	public byte[] readPrivateKey(byte[] der) throws IOException {
		PrivateKeyInfo info = PrivateKeyInfo.getInstance(der);
		// The PKCS#8 privateKey octets hold an ECPrivateKey SEQUENCE of version, then privateKey
		// OCTET STRING, then optional fields.
		ASN1Sequence ecPrivateKey = ASN1Sequence.getInstance(info.getPrivateKey().getOctets());
		// Index 1 is the privateKey OCTET STRING, since index 0 is the version.
		return ASN1OctetString.getInstance(ecPrivateKey.getObjectAt(1)).getOctets();
	}

	/**
	 * 从公钥DER中取出公钥点 04||X||Y
	 */
	public byte[] readPublicKey(byte[] der) {
		// These are the bytes of the SubjectPublicKeyInfo BIT STRING, with no parsing of the
		// point.
		return SubjectPublicKeyInfo.getInstance(der).getPublicKeyData().getBytes();
	}
}
