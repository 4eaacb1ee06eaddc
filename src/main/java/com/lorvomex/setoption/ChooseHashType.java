/*
 * Hashes a byte array with the algorithm named by a type string. "sm3" runs SM3Digest over the
 * whole array into a 32-byte buffer, "sha256" delegates to GenerateHashAndSign.generateHash, and
 * any other value returns null. Matching is case-sensitive, and a null type throws
 * NullPointerException.
 */
package com.lorvomex.setoption;

import com.security.cipher.sm.SM3;
import com.security.cipher.sm.SM3Digest;
import com.lorvomex.bitstream.GenerateHashAndSign;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.util.encoders.Hex;

/**
 * 对用户选择的hash算法进行区分处理
 * 
 *
 */
public class ChooseHashType {
	public static Log log = LogFactory.getLog(ChooseHashType.class);
	
	public byte[] selectHashType(String hashtype,byte[] associatedArray) {

		if (hashtype.equals("sm3")) {
			log.info("hashtype is : "+hashtype);
			byte[] md=new byte[32];
			SM3.padding(associatedArray,associatedArray.length);
			SM3Digest sm3=new SM3Digest();
			sm3.update(associatedArray,0,associatedArray.length);
			// doFinal writes the digest into md from offset 0, and an SM3 digest is 32 bytes,
			// which is why md has that size.
			sm3.doFinal(md,0);
			String s=new String(Hex.encode(md));
			System.out.println(s);
			return md;
		} 
		else if(hashtype.equals("sha256"))
		{
			log.info("hashtype is :"+hashtype);
			GenerateHashAndSign generateHashAndSign=new GenerateHashAndSign();
			byte[] hashbytes=generateHashAndSign.generateHash(associatedArray);
			return hashbytes;

		}else {
			return null;
		}

	}
	
}
