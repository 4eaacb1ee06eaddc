/*
 * Runs the full encoding by hand on sample data and prints the buffer after each step. The steps
 * are version 3, timestamp 111 and a length-prefixed sc, then the count and rows of a three-row
 * array. Two fully filled inputs and two outputs follow, each list after its count. Every Put call
 * writes into the one bitStream, so bsv, bst, bsl and bit all show the same growing buffer.
 */
package com.lorvomex.bitstream;

import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.Base64;

import transaction.TransactionOuterClass;

public class TestArray {

	public static void main(String[] args) {
	
		String str = "MTIzNDU2YWJj";
		// Uses the 12 characters of the Base64 text as sc rather than its decoded bytes, so the sc
		// prefix encodes 12.
		byte[] sc = str.getBytes();
		
		long timestamp = 111;
		int version = 3;
		
		//二维数组 遍历
		byte[][] array ={{ 1,2},{ 1,2,3},{ 1,2,3,4}};
		
		//生成字节数组
		BitStream  bitStream = new BitStream();
		BitStream bsv = bitStream.PutUint32(version,bitStream);
		System.out.println("版本源数据："+ Arrays.toString(bsv.buf));
		System.out.println("版本大小端转换："+Arrays.toString(bsv.buf));
		
		Base64.Encoder encoder0 = Base64.getEncoder();
		String encodedText0 = encoder0.encodeToString(bsv.buf);
		System.out.println("版本base64:"+encodedText0);

		
		BitStream bst = bitStream.PutUint64(timestamp,bsv);
		System.out.println("时间戳大小端转换："+Arrays.toString(bsv.buf));
		String encodedText1 = encoder0.encodeToString(bsv.buf);
		System.out.println("时间戳base64:"+encodedText1);
		
		
		BitStream.PutString(sc,bst);
		System.out.println("str 大小端转换："+Arrays.toString(bsv.buf));
		String encodedText2 = encoder0.encodeToString(bsv.buf);
		System.out.println("str base64:"+encodedText2);
		
		//二维数组写入字节数组，前4字节为元组的个数
		BitStream.TwoDimensionalArrayActualLength(array);
		BitStream bsl = bitStream.PutUint32(array.length,bitStream);
		System.out.println("二维数组长度  大小端转换："+Arrays.toString(bsl.buf));
		String encodedText4 = encoder0.encodeToString(bsl.buf);
		System.out.println("二维数组长度   base64:"+encodedText4);
		
		// Rows {1,2}, {1,2,3} and {1,2,3,4} are each written after a length prefix of 2, 3 and 4.
		BitStream.forEach(array,bsl);
		System.out.println("二维数组遍历 大小端转换："+Arrays.toString(bsl.buf));
		String encodedText5 = encoder0.encodeToString(bsl.buf);
		System.out.println("二维数组遍历 base64:"+encodedText5);
		
		// Every bytes field is set, so each input writes all four fields, e.g. tx0 as prefix 4
		// plus "txId", vout 10, prefix 8 plus "signture", prefix 6 plus "pubkey".
		TransactionOuterClass.TXInput.Builder txInputBuilder1 =TransactionOuterClass.TXInput.newBuilder();
		byte[] tx0_signture =  "signture".getBytes();     
		txInputBuilder1.setSignture(ByteString.copyFrom(tx0_signture));
		
		byte[] tx0_pubkey =  "pubkey".getBytes();    
		txInputBuilder1.setPubkey(ByteString.copyFrom(tx0_pubkey));
		
		byte[] tx0_txId =  "txId".getBytes();     
		txInputBuilder1.setTxId(ByteString.copyFrom(tx0_txId));
		
		txInputBuilder1.setVout(10);
		TransactionOuterClass.TXInput tx0 = txInputBuilder1.build();
		
		
		TransactionOuterClass.TXInput.Builder txInputBuilder2 = TransactionOuterClass.TXInput.newBuilder();
		byte[] tx1_signture =  "signturesignture".getBytes();     
		txInputBuilder2.setSignture(ByteString.copyFrom(tx1_signture));
		
		byte[] tx1_pubkey =  "pubkeypubkey".getBytes();    
		txInputBuilder2.setPubkey(ByteString.copyFrom(tx1_pubkey));
		
		byte[] tx1_txId =  "txIdtxId".getBytes();     
		txInputBuilder2.setTxId(ByteString.copyFrom(tx1_txId));
		txInputBuilder2.setVout(30);
		TransactionOuterClass.TXInput tx1 =txInputBuilder2.build();
		
		TransactionOuterClass.TXInput[] txInput = {tx0,tx1};	
		
		 // Writes the input count 2 ahead of the inputs into bsl, the same object as bitStream.
		 bitStream.PutUint32(txInput.length,bsl);
		 System.out.println("first"+Arrays.toString(bsl.buf));
		 BitStream bit=BitStream.forEachTXInput(txInput,bsl);
		 System.out.println("结果："+Base64.getEncoder().encodeToString(bit.buf));
		 
		 TransactionOuterClass.TXOutput.Builder txOutputBuilder1 =TransactionOuterClass.TXOutput.newBuilder();
		 txOutputBuilder1.setValue(500);
		 txOutputBuilder1.setTokenType(ByteString.copyFrom("tokenType".getBytes()));
		 txOutputBuilder1.setPubkeyHash(ByteString.copyFrom("pubkeyHash".getBytes()));
		 TransactionOuterClass.TXOutput tx2_result  = txOutputBuilder1.build();
		 
		 TransactionOuterClass.TXOutput.Builder txOutputBuilder2 =TransactionOuterClass.TXOutput.newBuilder();
		 txOutputBuilder2.setValue(1000);
		 txOutputBuilder2.setTokenType(ByteString.copyFrom("tokenTypetokenType".getBytes()));
		 txOutputBuilder2.setPubkeyHash(ByteString.copyFrom("pubkeyHashpubkeyHash".getBytes()));
		 TransactionOuterClass.TXOutput tx3_result  = txOutputBuilder2.build();
		 
		 
		 TransactionOuterClass.TXOutput[] txOutput = {tx2_result,tx3_result};
		 // PutUint32 writes into its argument, so the count 2 goes into the shared stream. Each
		 // output then follows as value, prefixed token type and prefixed pubkey hash, e.g. 500, 9
		 // plus "tokenType", 10 plus "pubkeyHash".
		 bsl.PutUint32(txOutput.length, bsl);
		 BitStream bts=BitStream.forEachTXOutputs(txOutput,bsl);
		 System.out.println("最终结果:"+Base64.getEncoder().encodeToString(bts.buf));
		 
	}


}
