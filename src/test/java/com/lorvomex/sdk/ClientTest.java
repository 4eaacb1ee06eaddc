/*
 * Integration tests for Client against a peer node from PeerFixture. They check that each sent
 * transaction adds one block and that blocks and transactions read back the same by height and by
 * hash. The raw calls are paired with _format variants that answer a JSON status, with "state" 200
 * and the result in "data", or 400 with a message. Block-to-string conversion, shutdown of the
 * connection and the JSON printing of testClient are covered too.
 */
package com.lorvomex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import block.BlockOuterClass.Block;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.lorvomex.entity.go.ConvertBlockToString;
import com.lorvomex.entity.go.StringOfBlock;

import io.grpc.Status.Code;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import org.junit.Test;

import peer.PeerFixture;

import transaction.TransactionOuterClass.Transaction;
import transaction.TransactionOuterClass.TransactionHeader;

public class ClientTest extends PeerFixture {
	private final Client client = new Client();

	/**
	 * A random UUID as the transaction hash keeps every built transaction distinct across tests;
	 * version 1 and timestamp 42 are checked later in the JSON read-back.
	 */
	private Transaction tx() {
		byte[] hash = UUID.randomUUID().toString().getBytes();
		return Transaction.newBuilder().setSmartContract(ByteString.copyFromUtf8("contract"))
				.addSmartContractArgs(ByteString.copyFromUtf8("arg"))
				.setHeader(TransactionHeader.newBuilder().setVersion(1).setTimestamp(42).setTransactionHash(ByteString.copyFrom(hash)))
				.build();
	}

	private static String b64(ByteString b) {
		return Base64.getEncoder().encodeToString(b.toByteArray());
	}

	private static JsonObject json(String s) {
		return JsonParser.parseString(s).getAsJsonObject();
	}

	/**
	 * Passes the raw answer as the failure message, so a non-200 reply shows what the node
	 * returned.
	 */
	private static JsonObject ok(String s) {
		JsonObject o = json(s);
		assertEquals(s, 200, o.get("state").getAsInt());
		return o;
	}

	@Test
	public void eachSentTransactionAddsOneBlock() throws Exception {
		long before = client.blockchainGetHeight().getNumber();
		assertTrue(client.creatNewTransaction(tx()).getOk());
		assertTrue(client.creatNewTransaction(tx()).getOk());
		// Height counts blocks, so two sends raise it by exactly two, and the newest block sits at
		// height minus one.
		assertEquals(before + 2, client.blockchainGetHeight().getNumber());
		assertEquals(before + 2, ok(client.blockchainGetHeight_format()).get("data").getAsLong());
	}

	@Test
	public void blockByHeightAndByHashIsTheSameBlock() throws Exception {
		Transaction tx = tx();
		client.creatNewTransaction(tx);
		long h = client.blockchainGetHeight().getNumber() - 1;
		Block block = client.blockchainGetBlockByHeight(h);
		assertEquals(h, block.getHeader().getHeight());
		// The block lists transaction hashes only, and here just the one that was sent.
		assertEquals(Arrays.asList(tx.getHeader().getTransactionHash()), block.getTxsList());
		// Chaining rule: the block's previousHash must equal the hash of the block one height
		// below.
		assertEquals(client.blockchainGetBlockByHeight(h - 1).getHeader().getBlockHash(), block.getHeader().getPreviousHash());
		String hash = b64(block.getHeader().getBlockHash());
		assertEquals(block, client.blockchainGetBlockByHash(hash));

		// In the JSON form, hashes are Base64 strings, matching the b64 encoding used to look them
		// up.
		JsonObject data = ok(client.blockchainGetBlockByHeight_format(h)).getAsJsonObject("data");
		assertEquals(data, ok(client.blockchainGetBlockByHash_format(hash)).getAsJsonObject("data"));
		assertEquals(hash, data.getAsJsonObject("header").get("blockHash").getAsString());
		assertEquals(b64(block.getHeader().getPreviousHash()), data.getAsJsonObject("header").get("previousHash").getAsString());
		assertEquals(b64(tx.getHeader().getTransactionHash()), data.getAsJsonArray("txs").get(0).getAsString());
	}

	//_better：高度 <= 链高度-1 时才取区块
	@Test
	public void betterAnswersFalseAboveTheTop() throws Exception {
		// top is the highest existing height; top + 1 lies one past it and must give a list
		// holding only false.
		long top = client.blockchainGetHeight().getNumber() - 1;
		ArrayList<Object> found = client.blockchainGetBlockByHeight_better(top);
		assertEquals(true, found.get(0));
		assertEquals(top, ((Block) found.get(1)).getHeader().getHeight());
		assertEquals(Arrays.asList((Object) false), client.blockchainGetBlockByHeight_better(top + 1));
	}

	@Test
	public void transactionReadsBackWithIndexAndBlock() throws Exception {
		Transaction tx = tx();
		client.creatNewTransaction(tx);
		long h = client.blockchainGetHeight().getNumber() - 1;
		String hash = b64(tx.getHeader().getTransactionHash());
		assertEquals(tx, client.blockchainGetTransaction(hash));
		// The index is 0 because the transaction is the only one in its block.
		assertEquals(0, client.blockchainGetTransactionIndex(hash).getNumber());
		assertEquals(h, client.blockchainGetTransactionBlock(hash).getNumber());

		JsonObject data = ok(client.blockchainGetTransaction_format(hash)).getAsJsonObject("data");
		assertEquals(hash, data.getAsJsonObject("header").get("transactionHash").getAsString());
		assertEquals(42, data.getAsJsonObject("header").get("timestamp").getAsLong());
		assertEquals(b64(tx.getSmartContract()), data.get("smartContract").getAsString());
		assertEquals(b64(tx.getSmartContractArgs(0)), data.getAsJsonArray("smartContractArgs").get(0).getAsString());
		assertEquals(0, ok(client.blockchainGetTransactionIndex_format(hash)).get("data").getAsLong());
		assertEquals(h, ok(client.blockchainGetTransactionBlock_format(hash)).get("data").getAsLong());
	}

	@Test
	public void convertBlockToString() throws Exception {
		client.creatNewTransaction(tx());
		Block block = client.blockchainGetBlockByHeight(client.blockchainGetHeight().getNumber() - 1);
		ConvertBlockToString converter = new ConvertBlockToString();
		StringOfBlock s = converter.convertstring(block);
		assertEquals("3", s.getVersionString());
		assertEquals(String.valueOf(block.getHeader().getHeight()), s.getHeightString());
		assertEquals(String.valueOf(block.getHeader().getTimestamp()), s.getTimestampString());
		assertEquals(b64(block.getHeader().getBlockHash()), s.getBlockHashString());
		assertEquals(b64(block.getHeader().getPreviousHash()), s.getPreviousHashString());
		assertEquals("", s.getWorldStateRootString());
		assertEquals(b64(block.getHeader().getTransactionRoot()), s.getTransactionRootString());
		// 同一个转换器再转换别的区块，先前的结果不变
		assertEquals("0", converter.convertstring(client.blockchainGetBlockByHeight(0)).getHeightString());
		// s is checked again after the second conversion; a converter that reused one result
		// object would fail here.
		assertEquals(String.valueOf(block.getHeader().getHeight()), s.getHeightString());
	}

	// shutdown关闭本客户端的连接，之后的调用失败
	@Test
	public void shutdownClosesTheConnection() throws Exception {
		client.blockchainGetHeight();
		client.shutdown();
		try {
			client.blockchainGetHeight();
			// AssertionError is not a StatusRuntimeException, so it escapes the catch and fails
			// the test if the call unexpectedly succeeds.
			throw new AssertionError("no error");
		} catch (StatusRuntimeException e) {
			assertEquals(Code.UNAVAILABLE, e.getStatus().getCode());
		}
	}

	@Test
	public void jsonCallsPrintTheAnswers() throws Exception {
		Transaction tx = tx();
		client.creatNewTransaction(tx);
		testClient t = new testClient();
		t.hashData = b64(tx.getHeader().getTransactionHash());
		// The newest block holds tx, so both printed answers describe the same block.
		t.hash = b64(client.blockchainGetBlockByHeight(client.blockchainGetHeight().getNumber() - 1).getHeader().getBlockHash());
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush, plus UTF-8 on both the writing and the reading side, keeps the captured text
		// complete and decodable.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			t.Json_blockchainGetTransactionBlock();
			t.Json_blockchainGetBlockByHash();
		} finally {
			System.setOut(out);
		}
		//打印的json行（其余为连接日志）
		ArrayList<JsonObject> printed = new ArrayList<JsonObject>();
		for (String line : buf.toString("UTF-8").split("\n")) {
			if (line.startsWith("{")) {
				printed.add(json(line));
			}
		}
		assertEquals(2, printed.size());
		// The printed keys carry trailing underscores; the first answer's block number must equal
		// the height in the second answer's header.
		long h = printed.get(0).get("number_").getAsLong();
		assertEquals(h, printed.get(1).getAsJsonObject("header_").get("height_").getAsLong());
	}

	//未知的哈希/高度：原始调用抛NOT_FOUND，_format返回400和错误信息
	@Test
	public void unknownOrMalformedHashAnswers400() throws Exception {
		// This is valid Base64 of bytes that name no stored hash, unlike "%%%", which is not
		// Base64 at all.
		String unknown = b64(ByteString.copyFromUtf8("no such hash"));
		try {
			client.blockchainGetTransaction(unknown);
			throw new AssertionError("no error");
		} catch (StatusRuntimeException e) {
			assertEquals(Code.NOT_FOUND, e.getStatus().getCode());
		}
		for (String hash : new String[]{unknown, "%%%"}) {
			for (String answer : new String[]{client.blockchainGetBlockByHash_format(hash), client.blockchainGetTransaction_format(hash),
					client.blockchainGetTransactionIndex_format(hash), client.blockchainGetTransactionBlock_format(hash)}) {
				JsonObject o = json(answer);
				assertEquals(answer, 400, o.get("state").getAsInt());
				String message = o.get("message").getAsString();
				// The identity comparison works because hash iterates over the same String objects
				// as the array. The unknown hash must report NOT_FOUND; the malformed one may
				// report any message except "success".
				assertTrue(answer, hash == unknown ? message.startsWith("NOT_FOUND") : !message.equals("success"));
			}
		}
		// The chain height is one past the top block, so asking for that height must answer 400.
		long height = client.blockchainGetHeight().getNumber();
		assertEquals(400, json(client.blockchainGetBlockByHeight_format(height)).get("state").getAsInt());
	}
}
