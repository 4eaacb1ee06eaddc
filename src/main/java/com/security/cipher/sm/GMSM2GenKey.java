/*
 * Generates batches of SM2 key pairs with the key-pair generator and curve held by the SM2
 * instance. Each pair is turned into hex strings stored in a GMSM2KeyPairObj. genKeyPair fills the
 * private scalar, both affine coordinates and the two key encodings, while genHexKeyPair fills
 * only the private and public key strings. Each loop pass also prints the coordinates, a curve
 * validation result and the public key.
 */
package com.security.cipher.sm;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.BigIntegers;

public class GMSM2GenKey {

	/**
	 * 批量生成sm2密钥对
	 * @param num
	 * @return
	 */
	public static List<GMSM2KeyPairObj> genKeyPair(int num) {
		// A num of zero or less skips the loop and returns an empty list.
		List<GMSM2KeyPairObj> list = new ArrayList<GMSM2KeyPairObj>();
        
        for (int i = 0; i < num; i++)
        {
            SM2 sm2 = SM2.Instance();
            AsymmetricCipherKeyPair key = sm2.ecc_key_pair_generator.generateKeyPair();
            
            ECPrivateKeyParameters ecpriv = (ECPrivateKeyParameters) key.getPrivate();
            ECPublicKeyParameters ecpub = (ECPublicKeyParameters) key.getPublic();

            BigInteger privateKey = ecpriv.getD();
            ECPoint publicKey = ecpub.getQ();
            
            BigInteger X = publicKey.getAffineXCoord().toBigInteger();
            BigInteger Y = publicKey.getAffineYCoord().toBigInteger();
            // toByteArray is signed, so the printed length can be 33 when the top bit is set, or
            // under 32 when leading bytes are zero. The padded strings built below do not vary
            // this way.
            System.out.println("X: " + X.toByteArray().length + "," + Util.byteToHex(X.toByteArray()));
            System.out.println("Y: " + Y.toByteArray().length + "," + Util.byteToHex(Y.toByteArray()));
            System.out.println("validata:"+sm2.ecc_curve.validatePoint(X, Y).isValid());
            
            // asUnsignedByteArray(32, ...) left-pads to exactly 32 bytes, giving 64 hex
            // characters; for example, a 31-byte X gets one leading zero byte. Dstr and prik hold
            // the same value.
            String Dstr=Util.byteToHex(BigIntegers.asUnsignedByteArray(32, privateKey));
            String Xstr=Util.byteToHex(BigIntegers.asUnsignedByteArray(32, X));
            String Ystr=Util.byteToHex(BigIntegers.asUnsignedByteArray(32, Y));
            String prik = Util.byteToHex(BigIntegers.asUnsignedByteArray(32, privateKey));
            // getEncoded(false) gives the uncompressed point: a 0x04 prefix followed by X and Y,
            // which is 65 bytes or 130 hex characters on this 256-bit curve.
            String pubk = Util.byteToHex(publicKey.getEncoded(false));
            
            sm2.ecc_curve.validatePoint(publicKey.getAffineXCoord().toBigInteger(), publicKey.getAffineYCoord().toBigInteger());
            
            System.out.println("生成公钥：" + pubk);
            System.out.println("");
            GMSM2KeyPairObj obj=new GMSM2KeyPairObj();
            obj.setD(Dstr);
            obj.setX(Xstr);
            obj.setY(Ystr);
            obj.setPrik(prik);
            obj.setPubk(pubk);
            list.add(obj);
            
        }
		return list;
	}
	
	/**
	 * Generates pairs the same way as genKeyPair, but the result objects carry only prik and pubk;
	 * D, X and Y stay unset.
	 */
	public static List<GMSM2KeyPairObj> genHexKeyPair(int num) {
		List<GMSM2KeyPairObj> list = new ArrayList<GMSM2KeyPairObj>();
        
        for (int i = 0; i < num; i++)
        {
            SM2 sm2 = SM2.Instance();
            AsymmetricCipherKeyPair key = sm2.ecc_key_pair_generator.generateKeyPair();
            
            ECPrivateKeyParameters ecpriv = (ECPrivateKeyParameters) key.getPrivate();
            ECPublicKeyParameters ecpub = (ECPublicKeyParameters) key.getPublic();

            BigInteger privateKey = ecpriv.getD();
            ECPoint publicKey = ecpub.getQ();
            
            BigInteger X = publicKey.getAffineXCoord().toBigInteger();
            BigInteger Y = publicKey.getAffineYCoord().toBigInteger();
            System.out.println("X: " + X.toByteArray().length + "," + Util.byteToHex(X.toByteArray()));
            System.out.println("Y: " + Y.toByteArray().length + "," + Util.byteToHex(Y.toByteArray()));
            System.out.println("validata:"+sm2.ecc_curve.validatePoint(X, Y).isValid());

            // Uses the same 32-byte padding as genKeyPair, so prik is 64 hex characters.
            String prik = Util.byteToHex(BigIntegers.asUnsignedByteArray(32, privateKey));
            String pubk = Util.byteToHex(publicKey.getEncoded(false));
            
            sm2.ecc_curve.validatePoint(publicKey.getAffineXCoord().toBigInteger(), publicKey.getAffineYCoord().toBigInteger());
            
            System.out.println("生成公钥：" + pubk);
            System.out.println("");
            GMSM2KeyPairObj obj=new GMSM2KeyPairObj();
            obj.setPrik(prik);
            obj.setPubk(pubk);
            list.add(obj);
            
        }
		return list;
	}
	
	/**
	 * Generates and prints ten pairs; the returned list is dropped.
	 */
	public static void main(String[] args) {
		genKeyPair(10);
	}
	
	
}
