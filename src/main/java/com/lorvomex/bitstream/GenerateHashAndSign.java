/*
 * Hashes a byte array with GenerateHashBySHA's SHA-256 routine, and signs bytes with an ECDSA
 * private key loaded from the path in the YAML configuration. The two methods are independent;
 * sign accepts any bytes, such as generateHash's result.
 */
package com.lorvomex.bitstream;

import com.lorvomex.hash.GenerateHashBySHA;
import com.lorvomex.security.EcdsaAlgorithm;
import com.lorvomex.security.ReadPrivateKey;
import com.lorvomex.yaml.YamlLoader;

import java.security.PrivateKey;
import java.security.PublicKey;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenerateHashAndSign {
	public static Log log = LogFactory.getLog(GenerateHashAndSign.class);
	private static String src = "java-security eccsda";
	//申明EcdsaAlgorithm
	private EcdsaAlgorithm ecdsaAlgorithm;
	//申明公钥
	private PublicKey publicKey;
	//申明私钥
	private PrivateKey privateKey;
		
	public byte[] generateHash(byte[] associatedArray){
		GenerateHashBySHA generateHashBySHA = new GenerateHashBySHA();
		byte[] hashBytes = generateHashBySHA.SHA256_byte(associatedArray);
		return hashBytes;
	}
	
	public byte[] sign(byte[] hashBytes)throws Exception{
		
		//从yaml配置中读取私钥路径
		String privateKey_location = YamlLoader.getYamlLoader().getKey_path();

		// The key is read from its path on every call and kept only in this local, not in the
		// field of the same name; any read or signing failure propagates as an exception.
		ReadPrivateKey readPrivateKey = new ReadPrivateKey();
		PrivateKey privateKey = readPrivateKey.readPrivateKey(privateKey_location);
		
		EcdsaAlgorithm ecdsaAlgorithm = new EcdsaAlgorithm();
		byte[] signBytes = ecdsaAlgorithm.signByPrivateKey(privateKey, hashBytes);
			
		return signBytes;
	}
}
