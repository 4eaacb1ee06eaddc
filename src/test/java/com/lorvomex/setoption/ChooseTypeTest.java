/*
 * Checks the hash and signing selectors. selectHashType returns the SM3 or SHA-256 digest of "abc"
 * for "sm3" or "sha256" and null for other names. selectCryptType is checked against a freshly
 * generated EC key.
 */
package com.lorvomex.setoption;

import static org.junit.Assert.*;

import com.lorvomex.yaml.YamlLoader;

import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.bouncycastle.util.encoders.Hex;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemWriter;
import org.junit.Test;

public class ChooseTypeTest {

	@Test
	public void hashTypes() {
		ChooseHashType c = new ChooseHashType();
		assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0",
				Hex.toHexString(c.selectHashType("sm3", "abc".getBytes())));
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
				Hex.toHexString(c.selectHashType("sha256", "abc".getBytes())));
		assertNull(c.selectHashType("md5", "abc".getBytes()));
	}

	// ecc：用key_path处的EC私钥签名（ECDSA），返回的签名能用对应公钥（NONEwithECDSA）验证，改动过的哈希验证不过；其他类型返回null
	@Test
	public void cryptTypesEccAndOther() throws Exception {
		byte[] hash = Hex.decode("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad");
		assertNull(new ChooseCryptType().selectCryptType("rsa", hash));
		// Any existing key file is moved aside to key.saved and restored in finally; otherwise the
		// generated key is deleted, so the configured key survives the test.
		Path key = Paths.get(YamlLoader.getYamlLoader().getKey_path()), saved = Paths.get(key + ".saved");
		Files.createDirectories(key.toAbsolutePath().getParent());
		boolean had = Files.exists(key);
		if (had) {
			Files.move(key, saved, StandardCopyOption.REPLACE_EXISTING);
		}
		try {
			KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
			gen.initialize(256);
			KeyPair pair = gen.generateKeyPair();
			try (PemWriter w = new PemWriter(new FileWriter(key.toFile()))) {
				// The PKCS#8 encoding of the private key is written under a PRIVATE KEY PEM
				// header.
				w.writeObject(new PemObject("PRIVATE KEY", pair.getPrivate().getEncoded()));
			}
			byte[] sign = new ChooseCryptType().selectCryptType("ecc", hash);
			// NONEwithECDSA verifies over the raw 32 bytes without hashing them again, so it
			// passes only if the hash itself was signed.
			Signature verifier = Signature.getInstance("NONEwithECDSA");
			verifier.initVerify(pair.getPublic());
			verifier.update(hash);
			assertTrue(verifier.verify(sign));
			hash[0] ^= 1;
			// verify resets the Signature to its initVerify state, so the flipped hash can be fed
			// in again.
			verifier.update(hash);
			assertFalse(verifier.verify(sign));
		} finally {
			if (had) {
				Files.move(saved, key, StandardCopyOption.REPLACE_EXISTING);
			} else {
				Files.delete(key);
			}
		}
	}
}
