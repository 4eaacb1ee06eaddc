/*
 * Serialises a record into one byte array: version, timestamp, length-prefixed sc, a row count,
 * then each row of args_dyadic_array with its own length prefix. The longer overload then appends
 * an input count with the encoded inputs and an output count with the encoded outputs. bsv, bst,
 * bss and bsl all name the single BitStream created at the start, because each Put call returns
 * its argument. So every log shows the whole buffer so far. main runs the longer overload on
 * sample data.
 */
package com.lorvomex.bitstream;

import java.util.Arrays;
import java.util.Base64;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import transaction.TransactionOuterClass;

public class GenerateByteArray {
	public static Log log = LogFactory.getLog(GenerateByteArray.class);
	
	public byte[] generateByteArray(byte[] sc,long timestamp,int version,byte[][] args_dyadic_array) {
		BitStream  bitStream = new BitStream();

		//写入版本号，占4字节
		BitStream bsv = bitStream.PutUint32(version,bitStream);  //写入
		log.info("链版本号："+Arrays.toString(bsv.buf));
		log.info("版本大小端转换："+Arrays.toString(bsv.buf));
		
		Base64.Encoder encoder0 = Base64.getEncoder();
		String encodedText0 = encoder0.encodeToString(bsv.buf);
		log.info("版本号base64格式:"+encodedText0);

		//写入时间戳，占8字节
		BitStream bst = bitStream.PutUint64(timestamp,bsv); //继续写入
		log.info("时间戳大小端转换："+Arrays.toString(bsv.buf));
		String encodedText1 = encoder0.encodeToString(bsv.buf);
		log.info("时间戳base64格式:"+encodedText1);
		
		//写入sc(长度+内容)
		BitStream.PutString(sc,bst);
		log.info("sc大小端转换："+Arrays.toString(bsv.buf));
		String encodedText2 = encoder0.encodeToString(bsv.buf);
		log.info("sc的base64格式:"+encodedText2);
		
		//二维数组写入字节数组，前4字节为元组的个数
		BitStream.TwoDimensionalArrayActualLength(args_dyadic_array);
		// The count is args_dyadic_array.length, which includes rows that forEach writes nothing
		// for because they are empty.
		BitStream bsl = bitStream.PutUint32(args_dyadic_array.length, bitStream);
		log.info("二维数组长度值 大小端转换："+Arrays.toString(bsl.buf));
		String encodedText4 = encoder0.encodeToString(bsl.buf);
		log.info("二维数组长度值base64格式:"+encodedText4);
		
		BitStream.forEach(args_dyadic_array, bsl);
		log.info("二维数组遍历 大小端转换："+Arrays.toString(bsl.buf));
		String encodedText5 = encoder0.encodeToString(bsl.buf);
		log.info("二维数组遍历 base64格式:"+encodedText5);
		return bsl.buf;
	}
	
	public byte[] generateByteArray(byte[] sc,long timestamp,int version,byte[][] args_dyadic_array,TransactionOuterClass.TXInput[]txInputs,TransactionOuterClass.TXOutput[] txOutput){
		BitStream  bitStream = new BitStream();

		//写入版本号，占4字节
		BitStream bsv = bitStream.PutUint32(version,bitStream);  //写入
		log.info("链版本号："+Arrays.toString(bsv.buf));
		log.info("版本大小端转换："+Arrays.toString(bsv.buf));
		
		Base64.Encoder encoder0 = Base64.getEncoder();
		String encodedText0 = encoder0.encodeToString(bsv.buf);
		log.info("版本号base64格式:"+encodedText0);

		//写入时间戳，占8字节
		BitStream bst = bitStream.PutUint64(timestamp,bsv); //继续写入
		log.info("时间戳大小端转换："+Arrays.toString(bsv.buf));
		String encodedText1 = encoder0.encodeToString(bsv.buf);
		log.info("时间戳base64格式:"+encodedText1);
		
		//写入sc(长度+内容)
		BitStream bss = BitStream.PutString(sc,bst);
		log.info("sc大小端转换："+Arrays.toString(bsv.buf));
		String encodedText2 = encoder0.encodeToString(bsv.buf);
		log.info("sc的base64格式:"+encodedText2);
		
		//二维数组写入字节数组，前4字节为元组的个数
		BitStream.TwoDimensionalArrayActualLength(args_dyadic_array);
		BitStream bsl = bitStream.PutUint32(args_dyadic_array.length, bitStream);
		log.info("二维数组长度值 大小端转换："+Arrays.toString(bsl.buf));
		String encodedText4 = encoder0.encodeToString(bsl.buf);
		log.info("二维数组长度值base64格式:"+encodedText4);
		
		BitStream.forEach(args_dyadic_array, bsl);
		log.info("二维数组遍历 大小端转换："+Arrays.toString(bsl.buf));
		String encodedText5 = encoder0.encodeToString(bsl.buf);
		log.info("二维数组遍历 base64格式:"+encodedText5);
		
		// The input count goes just before the inputs, which forEachTXInput writes back to back
		// into the same stream.
		bitStream.PutUint32(txInputs.length, bsl);
		BitStream bit_txinout=BitStream.forEachTXInput(txInputs,bsl);
		System.out.println("结果："+Base64.getEncoder().encodeToString(bit_txinout.buf));
		
		
		// bss is the same object as bsl, so the output count lands right after the last encoded
		// input.
		bss.PutUint32(txOutput.length, bss);
		BitStream out_bit= BitStream.forEachTXOutputs(txOutput,bsl);
		
		System.out.println("最终结果:"+Base64.getEncoder().encodeToString(out_bit.buf));
		// Returns the shared buffer itself, the same array the stream holds.
		return out_bit.buf;
	}
	
	public static void main(String[] args) {

		String string = "MTIzNDU2YWJj";
		// Decodes the Base64 literal to get raw sc bytes, unlike TestArray, which uses the text's
		// own characters.
		byte[] sc = Base64.getDecoder().decode(string);
		
		long timestamp = 111;
		int version = 0;
		
		// Three rows of lengths 2, 3 and 4 give a count of 3 followed by three prefixed rows.
		byte[][] array2 = { { 1, 2 }, { 1, 2, 3 },
				{ 1, 2, 3, 4 } };
		
		TransactionOuterClass.TXInput.Builder txInputBuilder = TransactionOuterClass.TXInput.newBuilder();
		// Only vout is set; txId, signature and pubkey stay empty, so the input encodes to its
		// vout alone.
		txInputBuilder.setVout(10);
		TransactionOuterClass.TXInput in = txInputBuilder.build();
		TransactionOuterClass.TXInput  txInputs [] = new TransactionOuterClass.TXInput[]{in};
		
		TransactionOuterClass.TXOutput.Builder txOutputBuilder = TransactionOuterClass.TXOutput.newBuilder();
		// Likewise only value is set, so the output encodes to the value alone.
		txOutputBuilder.setValue(20);
		TransactionOuterClass.TXOutput  out  = txOutputBuilder.build();
		TransactionOuterClass.TXOutput[] txOutputs = new TransactionOuterClass.TXOutput[]{out};
		
		GenerateByteArray generateByteArray = new GenerateByteArray();
		byte[] result= generateByteArray.generateByteArray(sc,timestamp,version,array2,txInputs,txOutputs);
		String str = Base64.getEncoder().encodeToString(result);
		System.out.println("结果"+str);
	
	}
}
