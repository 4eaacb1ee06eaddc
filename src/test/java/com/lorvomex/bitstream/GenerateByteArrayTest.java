/*
 * Pins down the exact little-endian byte layout that GenerateByteArray produces, with and without
 * inputs and outputs, including an sc that contains a zero byte. It also checks how BitStream
 * appends unsigned integers. In the zero-byte case, the first 24 hex digits are the version and
 * the timestamp.
 */
package com.lorvomex.bitstream;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;

import org.bouncycastle.util.encoders.Hex;
import org.joou.UInteger;
import org.junit.Test;

import transaction.TransactionOuterClass.TXInput;
import transaction.TransactionOuterClass.TXOutput;

public class GenerateByteArrayTest {

	// 小端：版本(4) 时间戳(8) sc(长度4+内容) 参数个数(4)及各参数(长度4+内容)，再是输入、输出的个数及各字段
	@Test
	public void byteArrayWithAndWithoutInputsAndOutputs() {
		byte[] sc = "ab".getBytes();
		byte[][] args = { { 7, 8 }, { 9 } };
		// Traced: version 3 gives 03000000 and timestamp 258 (0x0102) gives 0201000000000000. The
		// sc "ab" is length 2 followed by 6162, then the arg count 2, then {7,8} as length 2 plus
		// 0708 and {9} as length 1 plus 09.
		String head = "03000000" + "0201000000000000" + "02000000" + "6162" + "02000000" + "020000000708" + "0100000009";
		GenerateByteArray g = new GenerateByteArray();
		assertEquals(head, Hex.toHexString(g.generateByteArray(sc, 258, 3, args)));
		TXInput in = TXInput.newBuilder().setTxId(ByteString.copyFromUtf8("t")).setVout(5)
				.setSignture(ByteString.copyFromUtf8("s")).setPubkey(ByteString.copyFromUtf8("p")).build();
		TXOutput out = TXOutput.newBuilder().setValue(6).setTokenType(ByteString.copyFromUtf8("k"))
				.setPubkeyHash(ByteString.copyFromUtf8("h")).build();
		// Each input is txId, vout as 8 bytes, signature and pubkey; each output is value as 8
		// bytes, token type and pubkey hash. Every byte field is length-prefixed.
		assertEquals(head + "01000000" + "0100000074" + "0500000000000000" + "0100000073" + "0100000070"
				+ "01000000" + "0600000000000000" + "010000006b" + "0100000068",
				Hex.toHexString(g.generateByteArray(sc, 258, 3, args, new TXInput[] { in }, new TXOutput[] { out })));
		// 含0的字节数组：长度为整个数组的长度
		assertEquals(head.substring(0, 24) + "03000000" + "610062" + "00000000",
				Hex.toHexString(g.generateByteArray(new byte[] { 'a', 0, 'b' }, 258, 3, new byte[0][])));
		// 无符号整数按4字节、uint16按2字节追加在已有内容之后
		BitStream bs = new BitStream();
		bs.PutUint32(1, bs);
		// PutUint32 returns a BitStream whose buf already holds 01000000, so 258 is appended after
		// it as 02010000.
		assertEquals("0100000002010000", Hex.toHexString(bs.PutUint32(UInteger.valueOf(258), bs).buf));
		assertEquals("01000000020100000300", Hex.toHexString(bs.PutUint16((short) 3, bs).buf));
	}
}
