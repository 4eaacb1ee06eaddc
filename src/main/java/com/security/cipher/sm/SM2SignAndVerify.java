/*
 * Produces DER-encoded SM2 signatures from a hex private key in two ways. sm2_Sign hands raw data
 * to BouncyCastle's SM2Signer, which prepends the default-ID Z value and hashes with SM3.
 * sm2_Sign_WithoutZ signs a caller-supplied hash directly with the SM2 equations. Both take fresh
 * randomness on each call.
 */
package com.security.cipher.sm;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.bouncycastle.util.BigIntegers;

public class SM2SignAndVerify {

	/**
	 * 标准SM2签名(含Z值, 默认用户ID), DER编码
	 */
	public byte[] sm2_Sign(byte[] data, String privateKeyHex) throws Exception {
		SM2 sm2 = SM2.Instance();
		// The hex string is read as an unsigned big-endian scalar.
		BigInteger d = new BigInteger(1, Util.hexStringToBytes(privateKeyHex));
		SM2Signer signer = new SM2Signer();
		signer.init(true, new ParametersWithRandom(new ECPrivateKeyParameters(d, sm2.ecc_bc_spec), new SecureRandom()));
		signer.update(data, 0, data.length);
		return signer.generateSignature();
	}

	/**
	 * 直接对传入的哈希做SM2签名(不计算Z值, 不再摘要), DER编码
	 */
	public byte[] sm2_Sign_WithoutZ(byte[] hash, String privateKeyHex) throws Exception {
		ECDomainParameters spec = SM2.Instance().ecc_bc_spec;
		BigInteger n = spec.getN();
		BigInteger d = new BigInteger(1, Util.hexStringToBytes(privateKeyHex));
		// The hash is used as an unsigned integer with no truncation, and it is reduced mod n only
		// through r.
		BigInteger e = new BigInteger(1, hash);
		SecureRandom random = new SecureRandom();
		FixedPointCombMultiplier multiplier = new FixedPointCombMultiplier();
		BigInteger r, s;
		do {
			BigInteger k;
			do {
				//随机数k属于[1,n-1]
				k = BigIntegers.createRandomInRange(BigInteger.ONE, n.subtract(BigInteger.ONE), random);
				// normalize() converts the point to affine form, which is required before reading
				// the x coordinate.
				BigInteger x1 = multiplier.multiply(spec.getG(), k).normalize().getAffineXCoord().toBigInteger();
				// r must not be 0, and r + k must not equal n, otherwise the loop draws again.
				r = e.add(x1).mod(n);
			} while (r.signum() == 0 || r.add(k).equals(n));
			//s = (1+d)^-1 * (k - r*d) mod n
			s = d.add(BigInteger.ONE).modInverse(n).multiply(k.subtract(r.multiply(d))).mod(n);
		} while (s.signum() == 0);
		// r and s are encoded as a DER SEQUENCE of two INTEGERs.
		return StandardDSAEncoding.INSTANCE.encode(n, r, s);
	}
}
