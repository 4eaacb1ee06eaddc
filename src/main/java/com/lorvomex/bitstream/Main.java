/*
 * Builds a small buffer holding version 1, timestamp 123456 and the length-prefixed bytes of
 * "123456". It prints the buffer in Base64, then prints the SHA-256 hash of those bytes from
 * GenerateHashBySHA.
 */
package com.lorvomex.bitstream;

import com.lorvomex.hash.GenerateHashBySHA;

import java.util.Base64;

public class Main {

    public static void main(String[] args) {
        int version = 1;
        long timestamp = 123456;
        String sc = "123456";
        
        // bsv, bst and bss all refer to this one stream, so b holds all three fields.
        BitStream bitStream = new BitStream();
        
        //添加版本
        BitStream bsv = bitStream.PutUint32(version,bitStream);
        
        //添加时间戳
        BitStream bst = bitStream.PutUint64(timestamp,bsv);
        
        //添加sc
        BitStream bss = BitStream.PutString(sc.getBytes() , bst);
        
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] b = bss.buf;
        //编码字节数组
        String encodedText = encoder.encodeToString(b);
        System.out.println("生成字节数组Base64："+encodedText);
        
        //生成HASH
        GenerateHashBySHA generateHashBySHA = new GenerateHashBySHA();
        String hash= generateHashBySHA.SHA256(b);
        System.out.println("生成的哈希" + hash);
    }
}
