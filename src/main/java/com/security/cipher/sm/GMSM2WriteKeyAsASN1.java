/*
 * Serializes a GMSM2KeyPairObj's hex keys into DER structures and writes them as PEM files named
 * by the index stored at map key 0. Both methods use the same algorithm identifier, the EC public
 * key OID followed by the SM2 curve OID, and rebuild the public point from its hex string. The
 * target directory is created when missing, and FileWriter overwrites an existing file of the same
 * name.
 */
package com.security.cipher.sm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.util.Map;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.BEROctetString;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemObjectGenerator;
import org.bouncycastle.util.io.pem.PemWriter;

public class GMSM2WriteKeyAsASN1 {

	public static void writePKCS8PublicKey(final GMSM2KeyPairObj obj,Map<Integer, Integer> map,String path) throws Exception {
		
		  ASN1EncodableVector algoVector = new ASN1EncodableVector();  
		  algoVector.add(new ASN1ObjectIdentifier("1.2.840.10045.2.1"));
	      algoVector.add(new ASN1ObjectIdentifier("1.2.156.10197.1.301"));
	      ASN1Sequence algoSeq = new DERSequence(algoVector);  

	      // The hex is parsed as a signed BigInteger and re-encoded. A point string starting with
	      // 04 has a positive leading byte, so toByteArray returns the same 65 bytes.
	      BigInteger Pubk = new BigInteger(Util.hexStringToBytes(obj.getPubk()));
	      
	      byte[] PubkBytes = Pubk.toByteArray();
	      
	      ASN1EncodableVector vector = new ASN1EncodableVector();  
	      vector.add(algoSeq);  
	      vector.add(new DERBitString(PubkBytes));
	      // Resulting layout: SEQUENCE { SEQUENCE { EC public key OID, SM2 curve OID }, BIT STRING
	      // point }.
	      ASN1Sequence seq = new DERSequence(vector);
	      
	    //创建文件夹或则判断文件夹存在
			File dir=new File(path);
			if(dir.exists())
			{
				
			}
			else {
				dir.mkdirs();
				
			}
				
	       Writer wt=new BufferedWriter(new FileWriter(new File(path,"pbk"+map.get(0)+".pem")));
	        PemWriter writer = new PemWriter(wt);  
	        PemObjectGenerator generator = new PemObject("PUBLIC KEY", seq.getEncoded());
	        writer.writeObject(generator);
	        writer.close();
	}

	public static void writePKCS8PrivateKey(final GMSM2KeyPairObj obj,Map<Integer, Integer> map,String path) throws Exception {


		 ASN1EncodableVector algoVector = new ASN1EncodableVector();  
	      algoVector.add(new ASN1ObjectIdentifier("1.2.840.10045.2.1"));
	      algoVector.add(new ASN1ObjectIdentifier("1.2.156.10197.1.301"));
	      ASN1Sequence algoSeq = new DERSequence(algoVector);  
	      
	      BigInteger Pubk = new BigInteger(Util.hexStringToBytes(obj.getPubk()));
	      // Signum 1 reads the private hex as unsigned, so a first byte of 0x80 or above stays
	      // positive. asUnsignedByteArray below pads the value back to 32 bytes.
	      BigInteger Prik = new BigInteger(1, Util.hexStringToBytes(obj.getPrik()));
	      
	      ASN1EncodableVector privkVector = new ASN1EncodableVector();  
	      privkVector.add(new ASN1Integer(0x01));  
	      privkVector.add(new BEROctetString(BigIntegers.asUnsignedByteArray(32, Prik)));
	      privkVector.add(new BERTaggedObject(true, 0, new ASN1ObjectIdentifier("1.2.156.10197.1.301")));  
	      byte[] PubkBytes = Pubk.toByteArray();
	      privkVector.add(new BERTaggedObject(true, 1, new DERBitString(PubkBytes)));  
	      // Inner structure: version 1, the 32-byte scalar, an explicit [0] curve OID and an
	      // explicit [1] public point bit string.
	      ASN1Sequence privsq = new DERSequence(privkVector);  
	      
	      
	      ASN1EncodableVector vector = new ASN1EncodableVector();  
	      vector.add(new ASN1Integer(0x01));
	      vector.add(algoSeq);
	      vector.add(new DEROctetString(privsq));
	      // Outer structure: version 1, the algorithm sequence, then the inner structure's DER
	      // bytes inside an OCTET STRING. It is written as PEM type PRIVATE KEY to pvk<index>.pem.
	      ASN1Sequence seq = new DERSequence(vector);

	    //创建文件夹或则判断文件夹存在
		File dir=new File(path);
		if(dir.exists())
		{
			
		}
		else {
			dir.mkdirs();
			
		}
			
	       Writer wt=new BufferedWriter(new FileWriter(new File(path,"pvk"+map.get(0)+".pem")));
	        PemWriter writer = new PemWriter(wt);  
	        PemObjectGenerator generator = new PemObject("PRIVATE KEY", seq.getEncoded());
	        writer.writeObject(generator);
	        writer.close();
		
		 
	}

}
