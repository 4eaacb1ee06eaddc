/*
 * Builds and checks Base58 addresses made of the version byte 0x01, the double hash of a public
 * key and a 4-byte checksum. The checksum is the first four bytes of a double hash over version
 * plus key hash. getPubkeyHash strips the version byte and checksum again, and validateAddr
 * recomputes the checksum over everything except the last four decoded bytes and compares.
 */
package com.lorvomex.smartcontact.wallet;

import com.lorvomex.bitstream.BitStream;
import com.lorvomex.bitstream.GenerateHashAndSign;

import java.util.Arrays;

public class  WalletUtxo {

    public  static String genAddress(byte[] pubkey) throws Exception {
        byte[] keyhash=hashPubKey(pubkey);
        return  WalletUtxo.genAddress2( keyhash);
    }


    /**
     * For an n-byte key hash the payload is n + 1 bytes and the encoded value n + 5 bytes; a
     * 20-byte hash gives 25 bytes before Base58.
     */
    public static  String  genAddress2(byte[] pubkeyHash)throws Exception{
        // Address version
        byte[] addrversion={0x01};
        //make extra bytes for address
        byte[] payload = BitStream.byteMerger(addrversion,pubkeyHash);
        // compute checksum of version + public key hash
        byte[] sum =WalletUtxo.checkSum(payload);
        //append a checksum
        byte[]  fullpayload=BitStream.byteMerger(payload,sum);
        return Base58.encode(fullpayload);
    }


  /**
   * generateHash is applied twice, the second time to the first digest.
   */
  public static byte[] hashPubKey(byte[]  pubkey){
      GenerateHashAndSign generateHashAndSign=new GenerateHashAndSign();
      byte[] hashbytes= generateHashAndSign.generateHash(pubkey);
      byte[]result=generateHashAndSign.generateHash(hashbytes);
      return result;
  }

  public static   byte[] checkSum(byte[] payload) throws Exception {
       GenerateHashAndSign generateHashAndSign=new GenerateHashAndSign();
      byte[] hashbytes= generateHashAndSign.generateHash(payload);
      byte[]result=generateHashAndSign.generateHash(hashbytes);
      byte[] buffer =new byte[4];
      for (int i=0;i<4;i++){
          buffer[i]=result[i];
      }
      return buffer;
  }

   public static  byte[] getPubkeyHash(String addr){
        byte[] payload =Base58.decode(addr);
       // Copies decoded bytes 1 through length-5, dropping the version byte and checksum; a
       // 25-byte payload yields a 20-byte hash. Fewer than 5 decoded bytes make the array size
       // negative.
       byte [] buffer=new byte[payload.length-5];
       for (int i=1;i<payload.length-4;i++){
           buffer[i -1]=payload[i];
       }
       return buffer;
   }

   public  static  boolean validateAddr(String addr) throws Exception {
        byte[] payload =Base58.decode(addr);
       System.out.println( payload.length);
       // Only payloads shorter than 4 bytes are rejected early; exactly 4 bytes are checked
       // against the checksum of an empty prefix, and the version byte is not compared.
       if (payload.length<4){
           return false;
       }
       byte [] buf1=new byte[payload.length-4];
       for (int i=0;i<payload.length-4;i++){
           buf1[i]=payload[i];
       }
       byte[] sum=checkSum(buf1);
       System.out.println(sum.length);
       // This size always works out to 4, the checksum length.
       byte[] buf2=new byte[payload.length-(payload.length-4)];
       System.out.println(buf2.length);
       int j=0;
       for (int i=payload.length-4;i<payload.length;i++){
           buf2[j]=payload[i];
           j++;
       }
        if(Arrays.equals(sum,buf2)){
            return  true;
        }else {
            return  false;
        }

   }

}
