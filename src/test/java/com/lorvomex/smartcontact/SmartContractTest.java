/*
 * Integration tests for SmartContract against a peer node. Each test stores evidence or installs,
 * invokes or destroys a contract. readBack then fetches the transaction by hash and checks both
 * the hash and the SM2 signature, and contract checks the decoded SC fields and arguments. The
 * _format variants must answer state 200 with the hash, or state 400 with the error when the
 * folder is missing, packing fails or the node is stopped.
 */
package com.lorvomex.smartcontact;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.lorvomex.bitstream.GenerateByteArray;
import com.lorvomex.sdk.Client;
import com.lorvomex.yaml.YamlLoader;
import com.security.cipher.sm.ParseEncryptionKey;
import com.security.cipher.sm.SM2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import peer.PeerFixture;
import peer.PeerOuterClass.BlockchainBool;
import peer.PeerServer;

import transaction.TransactionOuterClass.TXInput;
import transaction.TransactionOuterClass.TXOutput;
import transaction.TransactionOuterClass.Transaction;

public class SmartContractTest extends PeerFixture {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final SmartContract sc = new SmartContract();
	private final Gson gson = new Gson();

	// 从节点读回交易：哈希为GenerateByteArray字节的SM3，签名在密钥对的公钥下成立
	private Transaction readBack(List<Object> list, boolean utxo) throws Exception {
		// The list from SmartContract holds the node's BlockchainBool reply at index 0 and the
		// sent Transaction at index 1.
		assertTrue(((BlockchainBool) list.get(0)).getOk());
		byte[] hash = ((Transaction) list.get(1)).getHeader().getTransactionHash().toByteArray();
		Transaction tx = new Client().blockchainGetTransaction(Base64.getEncoder().encodeToString(hash));
		byte[][] args = new byte[tx.getSmartContractArgsCount()][];
		for (int i = 0; i < args.length; i++) {
			args[i] = tx.getSmartContractArgs(i).toByteArray();
		}
		GenerateByteArray g = new GenerateByteArray();
		// utxo must match how the transaction was built: store without inputs uses the short
		// layout, and the other calls here use the long one that appends inputs and outputs.
		byte[] sc = tx.getSmartContract().toByteArray(), bytes = utxo
				? g.generateByteArray(sc, tx.getHeader().getTimestamp(), tx.getHeader().getVersion(), args,
						tx.getTxInputList().toArray(new TXInput[0]), tx.getTxOutputList().toArray(new TXOutput[0]))
				: g.generateByteArray(sc, tx.getHeader().getTimestamp(), tx.getHeader().getVersion(), args);
		SM3Digest sm3 = new SM3Digest();
		sm3.update(bytes, 0, bytes.length);
		byte[] md = new byte[32];
		sm3.doFinal(md, 0);
		assertArrayEquals(md, hash);
		// SM2验签(无Z)：t=(r+s) mod n，x1为sG+tP的横坐标，(e+x1) mod n == r
		ECDomainParameters p = SM2.Instance().ecc_bc_spec;
		// The public key is read from pbk0.pem, in the same folder as the configured key path.
		String pbk = new File(YamlLoader.getYamlLoader().getKey_path()).getParent() + "/pbk0.pem";
		ECPoint pub = p.getCurve().decodePoint(new ParseEncryptionKey().readPublicKey(ParseEncryptionKey.readKeyFromPem(pbk)));
		// StandardDSAEncoding splits the DER signature into r at index 0 and s at index 1.
		BigInteger[] rs = StandardDSAEncoding.INSTANCE.decode(p.getN(), tx.getHeader().getTransactionSign().toByteArray());
		// normalize is needed before the affine x coordinate of the sum point is read.
		BigInteger x1 = p.getG().multiply(rs[1]).add(pub.multiply(rs[0].add(rs[1]).mod(p.getN()))).normalize()
				.getAffineXCoord().toBigInteger();
		// The digest is read as an unsigned integer e, so a leading byte of 0x80 or above does not
		// make it negative.
		assertEquals(rs[0], new BigInteger(1, md).add(x1).mod(p.getN()));
		return tx;
	}

	private SmartContract contract(Transaction tx, int type, String name, String version, String... args) {
		// The SC bytes are UTF-8 JSON; comparing Type, Name and Version as one list makes a
		// mismatch report all three.
		SmartContract c = gson.fromJson(tx.getSmartContract().toStringUtf8(), SmartContract.class);
		assertEquals(Arrays.asList(type, name, version), Arrays.asList(c.Type, c.Name, c.Version));
		String[] got = new String[tx.getSmartContractArgsCount()];
		for (int i = 0; i < got.length; i++) {
			got[i] = tx.getSmartContractArgs(i).toStringUtf8();
		}
		// Arguments are compared in order as UTF-8 strings; passing none expects an empty list.
		assertArrayEquals(args, got);
		return c;
	}

	private File contractFolder() throws Exception {
		// TemporaryFolder is fresh for each test, so the fixed name cc4 does not collide across
		// tests.
		File dir = tmp.newFolder("cc4");
		Files.write(new File(dir, "main.go").toPath(), "package main".getBytes());
		Files.write(new File(dir, "README").toPath(), "v1".getBytes());
		return dir;
	}

	@Test
	public void storeEvidence() throws Exception {
		// Store uses type 4 and leaves name and version null; the evidence bytes become the only
		// argument.
		contract(readBack(sc.store("evidence 1".getBytes()), false), 4, null, null, "evidence 1");
	}

	@Test
	public void storeWithInputsAndOutputs() throws Exception {
		TXInput in = TXInput.newBuilder().setTxId(ByteString.copyFromUtf8("tx1")).setVout(2)
				.setSignture(ByteString.copyFromUtf8("sig")).setPubkey(ByteString.copyFromUtf8("pk")).build();
		TXOutput out = TXOutput.newBuilder().setValue(500).setTokenType(ByteString.copyFromUtf8("LVX"))
				.setPubkeyHash(ByteString.copyFromUtf8("pkh")).build();
		Transaction tx = readBack(sc.store("evidence 2".getBytes(), 0, new TXInput[] { in }, new TXOutput[] { out }), true);
		contract(tx, 4, null, null, "evidence 2");
		assertEquals(Arrays.asList(in), tx.getTxInputList());
		assertEquals(Arrays.asList(out), tx.getTxOutputList());
	}

	// 带输入输出的交易也用配置的哈希类型
	@Test
	public void storeWithInputsAndOutputsHashesWithTheConfiguredType() throws Exception {
		Path yaml = Paths.get(YamlLoader.class.getClassLoader().getResource("lorvomex.yaml").toURI());
		byte[] saved = Files.readAllBytes(yaml);
		// Relies on the classpath lorvomex.yaml containing the text "hashtype: sm3"; finally
		// writes the original bytes back so later tests see sm3 again.
		Files.write(yaml, new String(saved, "UTF-8").replace("hashtype: sm3", "hashtype: sha256").getBytes("UTF-8"));
		try {
			Transaction tx = (Transaction) sc.store("evidence 5".getBytes(), 0, new TXInput[0], new TXOutput[0]).get(1);
			// The test expects store to use header version 3 and the long layout, even with empty
			// inputs and outputs.
			byte[] bytes = new GenerateByteArray().generateByteArray(tx.getSmartContract().toByteArray(), tx.getHeader().getTimestamp(),
					3, new byte[][] { "evidence 5".getBytes() }, new TXInput[0], new TXOutput[0]);
			assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(bytes), tx.getHeader().getTransactionHash().toByteArray());
		} finally {
			Files.write(yaml, saved);
		}
	}

	@Test
	public void installContract() throws Exception {
		File dir = contractFolder();
		// Install uses type 1, with no arguments; its Content field is Base64 of the folder packed
		// as a tar.gz.
		SmartContract c = contract(readBack(sc.installSmartContract("cc4", "1.0", dir.getPath()), true), 1, "cc4", "1.0");
		Map<String, String> files = new HashMap<String, String>();
		try (TarArchiveInputStream in = new TarArchiveInputStream(
				new GzipCompressorInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(c.Content))))) {
			for (TarArchiveEntry e; (e = in.getNextTarEntry()) != null;) {
				files.put(e.getName(), new String(IOUtils.toByteArray(in)));
			}
		}
		Map<String, String> want = new HashMap<String, String>();
		want.put("main.go", "package main");
		want.put("README", "v1");
		// The entries carry bare file names, without the cc4 folder prefix.
		assertEquals(want, files);
	}

	@Test
	public void invokeContract() throws Exception {
		// Invoke uses type 2, and its arguments are the method followed by its parameters; index 2
		// of the returned list is the Base64 transaction hash.
		List<Object> list = sc.createNewTransactionByContract("cc4", "1.0", "init", "a", "100");
		Transaction tx = readBack(list, true);
		contract(tx, 2, "cc4", "1.0", "init", "a", "100");
		assertEquals(Base64.getEncoder().encodeToString(tx.getHeader().getTransactionHash().toByteArray()), list.get(2));
	}

	@Test
	public void destroyContract() throws Exception {
		// Destroy uses type 0 and sends no arguments.
		contract(readBack(sc.destroyContract("cc4", "1.0"), true), 0, "cc4", "1.0");
	}

	// _format 返回Status JSON，data为交易哈希，可据此从节点读回交易
	@Test
	public void formatCallsAnswerTheHash() throws Exception {
		Client client = new Client();
		// store_format nests an object in data, with OK and the Base64 hash under Figure, while
		// the install and invoke variants put the hash string directly in data.
		JsonObject store = gson.fromJson(sc.store_format("evidence 3".getBytes(), 0, new TXInput[0], new TXOutput[0]), JsonObject.class);
		assertEquals(200, store.get("state").getAsInt());
		assertTrue(store.getAsJsonObject("data").get("OK").getAsBoolean());
		String hash = store.getAsJsonObject("data").get("Figure").getAsString();
		assertEquals("evidence 3", client.blockchainGetTransaction(hash).getSmartContractArgs(0).toStringUtf8());
		String[] answers = { sc.installSmartContract_format("cc4", "2.0", contractFolder().getPath()),
				sc.createNewTransactionByContract_format("cc4", "2.0", "invoke", "a", "b", "10") };
		for (String answer : answers) {
			JsonObject status = gson.fromJson(answer, JsonObject.class);
			assertEquals(200, status.get("state").getAsInt());
			assertEquals("2.0", gson.fromJson(client.blockchainGetTransaction(status.get("data").getAsString())
					.getSmartContract().toStringUtf8(), SmartContract.class).Version);
		}
	}

	// 合约文件夹不存在或节点不可达时，_format 返回state 400及错误信息
	@Test
	public void formatCallsAnswer400OnErrors() throws Exception {
		String missing = new File(tmp.getRoot(), "none").getPath();
		assertError(sc.installSmartContract_format("cc4", "1.0", missing), missing);
		File dir = contractFolder();
		// 中转文件夹D:/test2是文件时打包失败，也返回400
		File work = new File("D:/test2");
		// delete clears a leftover file or empty folder at D:/test2; an empty file is then put
		// there so that packing fails.
		work.delete();
		work.getParentFile().mkdirs();
		Files.write(work.toPath(), new byte[0]);
		try {
			assertError(sc.installSmartContract_format("cc4", "1.0", dir.getPath()), "Not a directory");
		} finally {
			work.delete();
		}
		// The stopped peer is restarted and stored back in peer in finally, so later tests again
		// have a reachable node.
		peer.stop();
		try {
			assertError(sc.store_format("evidence 4".getBytes(), 0, new TXInput[0], new TXOutput[0]), "UNAVAILABLE");
			assertError(sc.installSmartContract_format("cc4", "3.0", dir.getPath()), "UNAVAILABLE");
			assertError(sc.createNewTransactionByContract_format("cc4", "3.0", "init"), "UNAVAILABLE");
		} finally {
			peer = PeerServer.start();
		}
	}

	/**
	 * Asserts state 400 and that the message contains the expected fragment; the message also
	 * serves as the failure text.
	 */
	private void assertError(String answer, String message) {
		JsonObject status = gson.fromJson(answer, JsonObject.class);
		assertEquals(400, status.get("state").getAsInt());
		assertTrue(status.get("message").getAsString(), status.get("message").getAsString().contains(message));
	}
}
