/*
 * Builds SM2 domain parameters from BouncyCastle's sm2p256v1 curve, together with an EC key pair
 * generator that is ready to use. Each Instance call creates a new object and a fresh
 * SecureRandom, with no caching.
 */
package com.security.cipher.sm;

import java.security.SecureRandom;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.math.ec.ECCurve;

public class SM2 {

	//SM2推荐曲线sm2p256v1
	public final ECCurve ecc_curve;
	public final ECDomainParameters ecc_bc_spec;
	public final ECKeyPairGenerator ecc_key_pair_generator;

	public static SM2 Instance() {
		return new SM2();
	}

	private SM2() {
		X9ECParameters x9 = CustomNamedCurves.getByName("sm2p256v1");
		ecc_curve = x9.getCurve();
		// The domain parameters bundle the curve, base point G, order n and cofactor, and signers
		// read them from here.
		ecc_bc_spec = new ECDomainParameters(x9);
		ecc_key_pair_generator = new ECKeyPairGenerator();
		// The generator must be initialised before generateKeyPair, which is why this happens in
		// the constructor.
		ecc_key_pair_generator.init(new ECKeyGenerationParameters(ecc_bc_spec, new SecureRandom()));
	}
}
