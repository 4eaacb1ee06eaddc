/*
 * Builds a growing byte buffer by appending encoded integers, length-prefixed byte strings and
 * protobuf transaction inputs and outputs. Each append makes a new array through byteMerger and
 * stores it back into the target stream's public buf, so bytes land in call order. The instance
 * Put methods write into the BitStream passed as an argument, not into this, and return that same
 * object. This lets callers chain calls or hold several names for one stream. PutString and the
 * two transaction encoders are built on PutUint32_better, PutUint64 and byteMerger.
 */
package com.lorvomex.bitstream;

import java.util.Arrays;
import java.util.Base64;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.joou.UInteger;

import transaction.TransactionOuterClass;

public class BitStream {
 
	/**
	 * Starts empty rather than null, so the first append can go straight through byteMerger.
	 */
	public byte[] buf = new byte[0];
	public Binary order;
	public static Log log = LogFactory.getLog(BitStream.class);
	
	public BitStream PutUint16(short v,BitStream bitStream){
		byte[] b16 = Binary.intTo2ByteArray(v);
		bitStream.buf = byteMerger(bitStream.buf, b16);
		return bitStream;				
	}
	
	public BitStream PutUint32(int v,BitStream bitStream){
		byte[] b32 = Binary.intTo4ByteArray(v);
		if(bitStream.buf==null){
			bitStream.buf=b32;
			return bitStream;
		}
		
		bitStream.buf = byteMerger(bitStream.buf, b32);
		return bitStream;				
	}
	
	public BitStream PutUint32_better(int v,BitStream bitStream){
		byte[] b32 = Binary.intTo4ByteArray(v);
		if(bitStream.buf==null){
			bitStream.buf=b32;
			return bitStream;
		}
		bitStream.buf = byteMerger(bitStream.buf, b32);
		return bitStream;				
	}
	
	/**
	 * Writes the low 32 bits via intValue, so a value above Integer.MAX_VALUE goes out with the
	 * same bits as the matching negative int.
	 */
	public BitStream PutUint32(UInteger v,BitStream bitStream){
		byte[] b32 = Binary.intTo4ByteArray(v.intValue());
		bitStream.buf=byteMerger(bitStream.buf, b32);
		return bitStream;				
	}
	
	public BitStream PutUint64(long v,BitStream bitStream){
		
		byte[] b64 = Binary.intTo8ByteArray(v);
		bitStream.buf=byteMerger(bitStream.buf, b64);
		return bitStream;
	}
	
	public byte[]  PutUint64(long v){
		byte[] littleb64 = Binary.intTo8ByteArray(v);
		return littleb64;
	}
	
	
	//字节数组合并

	public static byte[] byteMerger(byte[] byte_1, byte[] byte_2){
		
		// Two empty inputs give a fresh empty array; otherwise lengths add, e.g. 4 and 3 give 7
		// with byte_2 starting at index 4; neither argument may be null.
		if(byte_1.length == 0 && byte_2.length == 0){
			byte[] m = new byte[0];
			return m;
		}
		byte[] byte_3 = new byte[byte_1.length+byte_2.length];
		System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
		System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
		return byte_3;
	}
	
	//字节数组中第一个0之前的长度
	public static int returnActualLength(byte[] data){
		// Counts bytes before the first zero: {5,7,0,9} gives 2, and an array with no zero gives
		// its full length.
		int sum = 0;
		int i=0;
		while(i<data.length){
			if(data[i] == 0){
				break;
			}
			sum++;
			i++;
		}
		return sum;
	}
	
	//二维字节数组长度(1维长度)
	public static int TwoDimensionalArrayActualLength(byte[][] data){
		// Counts rows, so the result equals data.length; {{1,2},{1,2,3},{1,2,3,4}} gives 3.
		int sum =0;
		for(byte[] i : data){
			sum++;
		}
		log.info("二维字节数组实际使用长度:"+sum);
		return sum;
	}
	
	//遍历二维字节数组
	public static void forEach(byte[][] data){
		for(byte[] i : data){
			// Prints each byte as a signed decimal with no separator, so {{1,2},{3}} prints 123.
			for(int j: i)
				System.out.print(j);
		}
	}
	
	//将二维字节数组逐个写入bitStream
	public static void forEach(byte[][] data,BitStream bitStream){
		for(byte[] i : data){
			// Each row gets its own length prefix; empty or null rows add nothing, not even a
			// prefix.
			PutString(i, bitStream);
		}
	}
	
	/**
	 * @param byte_str 待写入的字节数组
	 * @param bitStream 目标bitstream
	 * @return 写入后的bitstream对象
	 */
	//PutString,判断字节数组是否为空;若为空,返回原bitStream，若不为空，则写入长度并merge生成
	public static BitStream PutString(byte[] byte_str,BitStream bitStream){
		byte []b = new byte[0];
		// A null buf is reset to empty and the call returns without writing byte_str.
		if(bitStream.buf==null){
			bitStream.buf=b;
			return bitStream;
		}
	
		if(byte_str==null){
			return bitStream;
		}
		
		if(byte_str.length ==0){
			return bitStream;
		}
		//获取实际字节数据长度
		int  v = byte_str.length;
		// Only non-empty input gets here: the byte count goes in as a prefix, then the bytes, so
		// {1,2,3} appends the encoding of 3 followed by 1,2,3.
		log.info("字节数组长度:"+v);
		//写入长度
		bitStream.PutUint32_better(v,bitStream);
		//追加字节数组本身
		b = byteMerger(bitStream.buf, byte_str);
		bitStream.buf=b;
		return bitStream;
	}
	
	
	//PutString,判断字节数组是否为空;若为空,清空buf并返回bitStream，若不为空，则写入长度并merge生成
	public static BitStream PutString_better(byte[] byte_str , BitStream bitStream){
		byte []b = new byte[0];
		if(byte_str==null){
			return bitStream;
		}
		if(byte_str.length ==0){
			// Unlike PutString, an empty input replaces buf with an empty array, dropping
			// everything written before.
			bitStream.buf=b;
			return bitStream;
		}
		System.out.println(Arrays.toString(b));
		
		//获取实际字节数据长度
		int  v = byte_str.length;
		log.info("字节数组长度:"+v);
		//写入长度
		bitStream.PutUint32_better(v,bitStream);
		//追加字节数组本身
		b = byteMerger(bitStream.buf, byte_str);
		bitStream.buf=b;
		return bitStream;
	}
	
	
	public static BitStream forEachTXInput(TransactionOuterClass.TXInput[] txInput,BitStream bitStream){
		
		for(TransactionOuterClass.TXInput i : txInput){
			encodeTXInput(i, bitStream);
		}
		return bitStream;
	}
	
	public static BitStream forEachTXOutputs(TransactionOuterClass.TXOutput[] txOutputs,BitStream bitStream){
		
		for(TransactionOuterClass.TXOutput i : txOutputs){
			encodeTXOutput(i, bitStream);
		}
		return bitStream;
	}

	//字节数组不为空时追加到buf，返回原bitstream
	public static BitStream PutBytes( byte[] v,BitStream bitStream){
		
		// Raw append with no length prefix; an empty array leaves buf untouched.
		if(v.length>0){
			bitStream.buf = byteMerger(bitStream.buf, v);
		}
		return bitStream;
	}
	
	/**
	 * @param input 待编码的TXInput
	 * @param bs 目标bitstream
	 * @return 写入input后的bitstream
	 */
	//将一个TXInput编码进bs中: txId, vout, signture, pubkey
	public static BitStream encodeTXInput(TransactionOuterClass.TXInput input,BitStream bs ){

		// Field order is txId, vout, signature, pubkey; an empty bytes field writes nothing
		// through PutString, so a default input reduces to the vout encoding alone.
		PutString(input.getTxId().toByteArray(),bs);
		System.out.println("1："+Base64.getEncoder().encodeToString(bs.buf));
		System.out.println("1："+Arrays.toString(bs.buf));
		
		
		bs.PutUint64(input.getVout(), bs);
		System.out.println("2："+Base64.getEncoder().encodeToString(bs.buf));
		System.out.println("2："+Arrays.toString(bs.buf));

		PutString(input.getSignture().toByteArray(), bs);
		System.out.println("3："+Base64.getEncoder().encodeToString(bs.buf));
		System.out.println("3："+Arrays.toString(bs.buf));

		PutString(input.getPubkey().toByteArray(),bs);
		System.out.println("4："+Base64.getEncoder().encodeToString(bs.buf));
		System.out.println("4："+Arrays.toString(bs.buf));

		return bs;
	}

	public static BitStream encodeTXOutput(TransactionOuterClass.TXOutput output,BitStream bs){
		
		// Order is value, token type, pubkey hash; empty byte fields are skipped as in
		// encodeTXInput.
		bs.PutUint64(output.getValue(),bs);
		PutString(output.getTokenType().toByteArray(), bs);
		PutString(output.getPubkeyHash().toByteArray(), bs);
		return bs;
	}
	
	
}
