/*
 * Signs an already computed hash with the algorithm named by a type string. "sm2" reads a PEM
 * private key from the path in the YAML config and signs with SM2SignAndVerify, "ecc" delegates to
 * GenerateHashAndSign, and any other value yields null. Matching is exact and case-sensitive, and
 * a null type throws NullPointerException from equals.
 */
package com.lorvomex.setoption;

import com.security.cipher.sm.ParseEncryptionKey;
import com.security.cipher.sm.SM2SignAndVerify;
import com.lorvomex.bitstream.GenerateHashAndSign;
import com.lorvomex.yaml.YamlLoader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.util.encoders.Hex;

/**
 * 对用户选择的加密算法进行区分处理
 * 
 *
 */
public class ChooseCryptType {
	public static Log log = LogFactory.getLog(ChooseCryptType.class);
	
	public byte[] selectCryptType(String crypttype,byte[] hashbytes) throws Exception {

		if (crypttype.equals("sm2")) {		
			//1.取出存储区块链上用户公私钥私钥的yaml文件中的私钥的路径
			String key_path = YamlLoader.getYamlLoader().getKey_path();
			ParseEncryptionKey parseEncryptionKey=new ParseEncryptionKey();
			//2.通过路径读取出公私钥的二进制流
			byte[] derPriv=ParseEncryptionKey.readKeyFromPem(key_path);
			//3.通过二进制流读取私钥HEX
			byte[] prik = parseEncryptionKey.readPrivateKey(derPriv);
			// The SM2 signer takes the private key as a hex string, so the raw key bytes are
			// hex-encoded first.
			String prikHex =new String(Hex.encode(prik));
			//4.产生签名
			SM2SignAndVerify signAndVerify=new SM2SignAndVerify();
			byte[] signData = signAndVerify.sm2_Sign_WithoutZ(hashbytes,prikHex);
			return signData;
		} 
		else if(crypttype.equals("ecc"))
		{
			GenerateHashAndSign generateHashAndSign=new GenerateHashAndSign();
			return generateHashAndSign.sign(hashbytes);

		}else {
			return null;
		}

	}
	
}
