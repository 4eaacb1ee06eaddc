/*
 * Tests SM2 key generation, PEM writing and signing against BouncyCastle's own curve arithmetic
 * and SM2Signer. Each test passes its key pair through the point helper, which decodes the
 * uncompressed public key and asserts that it lies on the curve and equals D·G. The tests cover
 * the hex fields of genKeyPair, PEM files from makeKeyPair read back through ParseEncryptionKey, a
 * one-byte private key padded on writing, and signatures with and without the Z value.
 */
package com.security.cipher.sm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeyPairTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * This supplies the curve: ecc_curve decodes points, and ecc_bc_spec holds the generator G and
	 * the order n.
	 */
	private final SM2 sm2 = SM2.Instance();

	// 公钥 04||X||Y 在曲线上, 且等于 D*G
	private ECPoint point(String prik, String pubk) {
		ECPoint q = sm2.ecc_curve.decodePoint(Util.hexStringToBytes(pubk));
		assertTrue(q.isValid());
		// BigInteger(1, …) reads the key bytes as unsigned, so a key with its top bit set is not
		// taken as negative. normalize converts the product to affine coordinates so it compares
		// equal to the decoded point.
		assertEquals(sm2.ecc_bc_spec.getG().multiply(new BigInteger(1, Util.hexStringToBytes(prik))).normalize(), q);
		return q;
	}

	// D、X、Y、私钥都是32字节的十六进制；私钥不打印到标准输出
	@Test
	public void genKeyPairGivesDAndItsPointOnTheCurve() throws Exception {
		// stdout is swapped for a buffer so the test can later check that no private key hex was
		// printed. The finally block restores it even when an assertion fails.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			for (GMSM2KeyPairObj k : GMSM2GenKey.genKeyPair(4)) {
				// 64 hex characters are 32 bytes. Comparing the lengths as one list shows all four
				// at once when one is wrong.
				assertEquals(Arrays.asList(64, 64, 64, 64), Arrays.asList(k.getD().length(), k.getX().length(), k.getY().length(), k.getPrik().length()));
				ECPoint q = point(k.getD(), k.getPubk());
				assertEquals(new BigInteger(k.getX(), 16), q.getAffineXCoord().toBigInteger());
				assertEquals(new BigInteger(k.getY(), 16), q.getAffineYCoord().toBigInteger());
				// genKeyPair finishes before the loop starts, so the buffer already holds
				// everything it printed for all four keys.
				assertFalse(buf.toString("UTF-8").contains(k.getPrik()));
			}
		} finally {
			System.setOut(out);
		}
	}

	@Test
	public void makeKeyPairWritesMatchingPemFilesInsideTheFolder() throws Exception {
		// The nested path does not exist yet, so makeKeyPair has to create the missing folders.
		File dir = new File(tmp.getRoot(), "some/folder");
		GMSM2MakeKeyPair.makeKeyPair(dir.getPath(), 2);
		String[] names = dir.list();
		// File.list gives no fixed order, hence the sort. The exact array also proves no other
		// files were written.
		Arrays.sort(names);
		assertArrayEquals(new String[] { "pbk0.pem", "pbk1.pem", "pvk0.pem", "pvk1.pem" }, names);
		ParseEncryptionKey p = new ParseEncryptionKey();
		for (int i = 0; i < 2; i++) {
			byte[] d = p.readPrivateKey(ParseEncryptionKey.readKeyFromPem(new File(dir, "pvk" + i + ".pem").getPath()));
			byte[] q = p.readPublicKey(ParseEncryptionKey.readKeyFromPem(new File(dir, "pbk" + i + ".pem").getPath()));
			point(Util.byteToHex(d), Util.byteToHex(q));
		}
	}

	// 首字节为0的私钥D仍写成32字节
	@Test
	public void aPrivateKeyWithLeadingZeroBytesIsWrittenAs32Bytes() throws Exception {
		GMSM2KeyPairObj k = new GMSM2KeyPairObj();
		// D = 7 is a single byte, far below 32 bytes. The public key is 7·G uncompressed, so the
		// point check still holds after the key is padded on writing.
		k.setPrik("07");
		k.setPubk(Util.byteToHex(sm2.ecc_bc_spec.getG().multiply(BigInteger.valueOf(7)).getEncoded(false)));
		GMSM2WriteKeyAsASN1.writePKCS8PrivateKey(k, Collections.singletonMap(0, 0), tmp.getRoot().getPath());
		byte[] d = new ParseEncryptionKey().readPrivateKey(ParseEncryptionKey.readKeyFromPem(new File(tmp.getRoot(), "pvk0.pem").getPath()));
		assertEquals(32, d.length);
		point(Util.byteToHex(d), k.getPubk());
	}

	@Test
	public void signaturesFromTheHexKeyVerifyWithItsPublicKey() throws Exception {
		GMSM2KeyPairObj k = GMSM2MakeKeyPair.makeKeyPair(1).get(0);
		ECPoint q = point(k.getPrik(), k.getPubk());
		byte[] data = "lorvomex".getBytes();
		SM2SignAndVerify s = new SM2SignAndVerify();
		SM2Signer v = new SM2Signer();
		v.init(false, new ECPublicKeyParameters(q, sm2.ecc_bc_spec));
		v.update(data, 0, data.length);
		// SM2Signer without an explicit ID uses its default user ID for Z and expects DER-encoded
		// (r, s). This passes only if sm2_Sign does the same.
		assertTrue(v.verifySignature(s.sm2_Sign(data, k.getPrik())));
		// 不含Z值的签名: r == (e + x1(s*G + (r+s)*Q)) mod n
		byte[] e = new SM3CalculateHash().calculateHash(data);
		BigInteger n = sm2.ecc_bc_spec.getN();
		// The DER value is split into r = rs[0] and s = rs[1], with n used to check their range.
		BigInteger[] rs = StandardDSAEncoding.INSTANCE.decode(n, s.sm2_Sign_WithoutZ(e, k.getPrik()));
		// sumOfTwoMultiplies computes s·G + t·Q in one pass, where t = (r + s) mod n.
		ECPoint x1 = ECAlgorithms.sumOfTwoMultiplies(sm2.ecc_bc_spec.getG(), rs[1], q, rs[0].add(rs[1]).mod(n)).normalize();
		assertEquals(rs[0], new BigInteger(1, e).add(x1.getAffineXCoord().toBigInteger()).mod(n));
	}
}
