package com.lorvomex.smartcontact.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import block.BlockOuterClass.Block;
import block.BlockOuterClass.BlockHeader;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.lorvomex.sdk.Client;
import com.lorvomex.sdk.SDK_LorvomexSDK_WalletSDK;
import com.lorvomex.smartcontact.SmartContract;
import com.lorvomex.smartcontact.wallet.store.Boltdb_Dbstore;
import com.lorvomex.smartcontact.wallet.store.TokenTransfer;
import com.lorvomex.smartcontact.wallet.store.TokenTransferList;
import com.lorvomex.smartcontact.wallet.store.TxInputTxOutputSet;
import com.lorvomex.smartcontact.wallet.store.TxView;
import com.lorvomex.smartcontact.wallet.store.Tx_Input;
import com.lorvomex.smartcontact.wallet.store.Tx_Output;
import com.lorvomex.yaml.YamlLoader;
import com.security.cipher.sm.GMSM2KeyPairObj;
import com.security.cipher.sm.GMSM2MakeKeyPair;
import com.security.cipher.sm.Util;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

import peer.PeerFixture;

import transaction.TransactionOuterClass.TXInput;
import transaction.TransactionOuterClass.TXOutput;
import transaction.TransactionOuterClass.Transaction;
import transaction.TransactionOuterClass.TransactionHeader;

/**
 * 钱包：发币、同步链上区块到本地LevelDB、余额、转账、防重、币种、未完成交易
 */
public class WalletTest extends PeerFixture {
	/**
	 * These are static and shared, so both wallets follow the chain into one store across all
	 * tests, and heights grow between tests. Fresh keys and random hashes keep the tests apart.
	 */
	static Boltdb_Dbstore store;
	static Wallet byStore;
	static Wallet byKeys;

	@BeforeClass
	public static void openWallets() throws Exception {
		File dir = new File("F://leveldata");
		if (dir.exists()) {
			// Sorted in reverse so files go before their folders, since File.delete cannot remove
			// a non-empty folder.
			try (Stream<Path> files = Files.walk(dir.toPath())) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		store = new Boltdb_Dbstore();
		byStore = new Wallet().newWallet(store);
		SDK_LorvomexSDK_WalletSDK sdk = new SDK_LorvomexSDK_WalletSDK().NewSDK_Wallet(new Option_WalletOption(), null, null);
		String pvk = YamlLoader.getYamlLoader().getKey_path();
		// The public key path is the private one with "pvk" replaced by "pbk", so the configured
		// path must contain "pvk".
		byKeys = new Wallet().newWallet(sdk, pvk, pvk.replace("pvk", "pbk"), store, new Option_WalletOption());
	}

	// 等待两个钱包和本地库都同步到链上最新区块（链高度为区块数）
	static long awaitSync() throws Exception {
		// Height counts blocks, so the newest block is height minus one.
		long top = new Client().blockchainGetHeight().getNumber() - 1;
		// Polls up to 200 times at 100 ms each, about 20 seconds. Only the store height is
		// asserted here; callers check the wallets.
		for (int i = 0; i < 200 && !(store.getLocalBlockHeight() == top && byStore.getHeight() == top && byKeys.getHeight() == top); i++) {
			Thread.sleep(100);
		}
		assertEquals(top, store.getLocalBlockHeight());
		return top;
	}

	static GMSM2KeyPairObj key() throws Exception {
		// makeKeyPair(1) yields one new pair, so every call gives an unused owner.
		return GMSM2MakeKeyPair.makeKeyPair(1).get(0);
	}

	static byte[] keyHash(GMSM2KeyPairObj k) {
		// hashPubKey takes the raw public key bytes, decoded from their hex form.
		return WalletUtxo.hashPubKey(Util.hexStringToBytes(k.getPubk()));
	}

	static byte[] issue(GMSM2KeyPairObj k, String token, long amount) throws Exception {
		return SDK_LorvomexSDK_WalletSDK.issueToken(k.getPubk(), k.getPrik(), token.getBytes(), amount, "issue".getBytes());
	}

	static TokenTransferList transfers(Object... typeAmountTo) {
		TokenTransferList list = new TokenTransferList();
		// Arguments come in triples of type, amount and address. The amount must be a boxed Long
		// such as 30L, or the cast throws.
		for (int i = 0; i < typeAmountTo.length; i += 3) {
			TokenTransfer t = new TokenTransfer();
			t.setTokenType(((String) typeAmountTo[i]).getBytes());
			t.setAmount((Long) typeAmountTo[i + 1]);
			t.setToAddr((String) typeAmountTo[i + 2]);
			list.getTlist().add(t);
		}
		return list;
	}

	static Map<String, Long> detail(Object... typeAmount) {
		Map<String, Long> m = new HashMap<String, Long>();
		// Arguments are pairs of token type and Long amount, matching the detail map of a balance.
		for (int i = 0; i < typeAmount.length; i += 2) {
			m.put((String) typeAmount[i], (Long) typeAmount[i + 1]);
		}
		return m;
	}

	static Transaction onChain(byte[] hash) throws Exception {
		// Transactions are looked up by the Base64 of their hash bytes.
		return new Client().blockchainGetTransaction(Base64.getEncoder().encodeToString(hash));
	}

	@Test
	public void issueTokenSendsASignedCoinbaseToTheOwner() throws Exception {
		GMSM2KeyPairObj a = key();
		Transaction tx = onChain(issue(a, "gold", 100));
		TXOutput out = tx.getTxOutput(0);
		assertEquals(100, out.getValue());
		assertEquals("gold", out.getTokenType().toStringUtf8());
		assertArrayEquals(keyHash(a), out.getPubkeyHash().toByteArray());
		// The coinbase input carries the owner's public key and a signature, so issuing needs both
		// halves of the key.
		assertEquals("lorvomex_coinbase", tx.getTxInput(0).getTxId().toStringUtf8());
		assertEquals(a.getPubk(), Util.byteToHex(tx.getTxInput(0).getPubkey().toByteArray()));
		assertFalse(tx.getTxInput(0).getSignture().isEmpty());
		// 发币成功后币种已保存；未给币种时用默认币种
		assertFalse(byStore.checkTokenType("gold".getBytes()));
		assertEquals("lorvomex_token", onChain(issue(a, "", 1)).getTxOutput(0).getTokenType().toStringUtf8());
	}

	@Test
	public void walletsFollowTheChainIntoTheLocalStore() throws Exception {
		byte[] hash = issue(key(), "gold", 7);
		long top = awaitSync();
		assertEquals(top, byStore.getHeight());
		assertEquals(top, byKeys.getHeight());
		// The local store keys transactions by the Base64 text of the hash, taken as bytes.
		byte[] id = Base64.getEncoder().encodeToString(hash).getBytes();
		assertTrue(store.isInChain(id));
		assertEquals(7, store.getTx(id).getVout().get(0).getValue());

		// 一个区块的每笔交易都存入本地库，同块内被花掉的输出不再是UTXO
		byte[] owner = keyHash(key());
		// first pays 3 gold to owner at output 0. second copies that output under a new hash and
		// spends first's output 0.
		Transaction first = tx(UUID.randomUUID().toString(), "gold").toBuilder()
				.setTxOutput(0, TXOutput.newBuilder().setValue(3).setTokenType(ByteString.copyFromUtf8("gold")).setPubkeyHash(ByteString.copyFrom(owner))).build();
		Transaction second = first.toBuilder().setHeader(TransactionHeader.newBuilder().setTransactionHash(ByteString.copyFromUtf8(UUID.randomUUID().toString())))
				.addTxInput(TXInput.newBuilder().setTxId(first.getHeader().getTransactionHash()).setVout(0)).build();
		TxView secondView = byStore.convertTx(second);
		// Both land in one block, so the owner's balance is 3, not 6, because first's output is
		// spent within the block.
		assertTrue(store.saveBlock(Block.newBuilder().setHeader(BlockHeader.newBuilder().setHeight(top)).build(),
				new ArrayList<TxView>(Arrays.asList(byStore.convertTx(first), secondView))));
		assertTrue(store.isInChain(secondView.getHash().getBytes()));
		assertEquals(3, byStore.fetchBalance(owner, new byte[0]).getTotal());
		// 区块高度的字节数组每次新建，不被下一次转换改写
		byte[] one = Boltdb_Dbstore.longToBytes(1);
		Boltdb_Dbstore.longToBytes(2);
		assertEquals(1, Boltdb_Dbstore.bytesToLong(one));
	}

	// 节点一时不可达，钱包的同步不停，节点恢复后跟上新区块
	@Test
	public void walletsKeepSyncingAfterThePeerWasUnreachable() throws Exception {
		awaitSync();
		// The four-second outage must not stop the wallets' sync. The issue after listen makes a
		// new block for them to catch up to.
		peer.stop();
		Thread.sleep(4000);
		peer.listen();
		issue(key(), "gold", 1);
		long top = awaitSync();
		assertEquals(top, byStore.getHeight());
		assertEquals(top, byKeys.getHeight());
	}

	@Test
	public void balanceTotalsEachTokenAndFiltersByType() throws Exception {
		GMSM2KeyPairObj a = key();
		issue(a, "gold", 100);
		issue(a, "gold", 20);
		issue(a, "silver", 5);
		awaitSync();
		TokenBalance all = byStore.calcBalance(a.getPubk(), new byte[0]);
		// 100 + 20 gold and 5 silver make 125, so the total sums across token types.
		assertEquals(125, all.getTotal());
		assertEquals(detail("gold", 120L, "silver", 5L), all.getDetail());
		// fetchBalance takes a pubkey hash where calcBalance takes the hex public key. A non-empty
		// type limits both the total and the detail.
		TokenBalance silver = byStore.fetchBalance(keyHash(a), "silver".getBytes());
		assertEquals(5, silver.getTotal());
		assertEquals(detail("silver", 5L), silver.getDetail());
		assertEquals(0, byStore.calcBalance(key().getPubk(), new byte[0]).getTotal());
	}

	@Test
	public void sendPaysTheReceiverAndReturnsTheChange() throws Exception {
		GMSM2KeyPairObj a = key();
		GMSM2KeyPairObj b = key();
		issue(a, "gold", 100);
		awaitSync();
		TokenBalance before = byStore.calcBalance(a.getPubk(), new byte[0]);
		assertEquals(100, before.getTotal());
		assertEquals(detail("gold", 100L), before.getDetail());

		String addrB = WalletUtxo.genAddress(Util.hexStringToBytes(b.getPubk()));
		// With a null address in the transfer, the payment goes to addrB.
		byte[] hash = SDK_LorvomexSDK_WalletSDK.send(a.getPubk(), a.getPrik(), addrB, transfers("gold", 30L, null), "pay".getBytes());
		assertEquals(a.getPubk(), Util.byteToHex(onChain(hash).getTxInput(0).getPubkey().toByteArray()));
		awaitSync();
		// 100 - 30 leaves 70 gold as change back to a, and b holds 30.
		assertEquals(detail("gold", 70L), byStore.calcBalance(a.getPubk(), "gold".getBytes()).getDetail());
		assertEquals(70, byStore.fetchBalance(keyHash(a), new byte[0]).getTotal());
		assertEquals(detail("gold", 30L), byStore.fetchBalance(keyHash(b), new byte[0]).getDetail());
	}

	@Test
	public void sendRefusesWhatItCannotPay() throws Exception {
		GMSM2KeyPairObj a = key();
		String addrB = WalletUtxo.genAddress(Util.hexStringToBytes(key().getPubk()));
		issue(a, "gold", 50);
		long top = awaitSync();
		// Each refusal returns an empty hash: 51 exceeds the 50 held, the altered address is
		// refused, and so is the altered address inside a transfer.
		assertEquals(0, SDK_LorvomexSDK_WalletSDK.send(a.getPubk(), a.getPrik(), addrB, transfers("gold", 51L, null), new byte[0]).length);
		String bad = addrB.substring(0, addrB.length() - 1) + (addrB.endsWith("2") ? "3" : "2");
		assertEquals(0, SDK_LorvomexSDK_WalletSDK.send(a.getPubk(), a.getPrik(), bad, transfers("gold", 1L, null), new byte[0]).length);
		assertEquals(0, SDK_LorvomexSDK_WalletSDK.send(a.getPubk(), a.getPrik(), "", transfers("gold", 1L, bad), new byte[0]).length);
		// No block was added, and the 50 stays unspent.
		assertEquals(top + 1, new Client().blockchainGetHeight().getNumber());
		assertEquals(50, byStore.calcBalance(a.getPubk(), new byte[0]).getTotal());
	}

	@Test
	public void findUTXOSetSpendsSeveralOutputsAndMergesWhatGoesToOneOwner() throws Exception {
		GMSM2KeyPairObj a = key();
		String addrB = WalletUtxo.genAddress(Util.hexStringToBytes(key().getPubk()));
		String addrC = WalletUtxo.genAddress(Util.hexStringToBytes(key().getPubk()));
		Set<String> spent = new HashSet<String>();
		spent.add(Base64.getEncoder().encodeToString(issue(a, "gold", 50)));
		spent.add(Base64.getEncoder().encodeToString(issue(a, "gold", 30)));
		spent.add(Base64.getEncoder().encodeToString(issue(a, "silver", 5)));
		issue(a, "copper", 9);
		awaitSync();
		TokenTransferList list = transfers("gold", 60L, addrB, "silver", 5L, addrC);
		for (TokenTransfer t : list.getTlist()) {
			// Each transfer gets its pubkey hash from its address before the search.
			t.setPubkeyHash(WalletUtxo.getPubkeyHash(t.getToAddr()));
		}
		TxInputTxOutputSet set = new Wallet().findUTXOSet(a.getPubk(), a.getPrik(), list);
		Set<String> inputs = new HashSet<String>();
		for (Tx_Input in : set.getTxInputArrayList()) {
			inputs.add(Base64.getEncoder().encodeToString(in.getTxId()));
			assertTrue(in.getSignture().length > 0);
		}
		// Gold 60 needs both gold outputs (50 + 30 = 80), and silver 5 needs the silver one.
		// Copper is left alone.
		assertEquals(spent, inputs);
		Map<String, Long> outputs = new HashMap<String, Long>();
		for (Tx_Output out : set.getTxOutputArrayList()) {
			outputs.put(Util.byteToHex(out.getPubkeyHash()) + " " + new String(out.getTokenType()), out.getValue());
		}
		Map<String, Long> expected = new HashMap<String, Long>();
		expected.put(Util.byteToHex(WalletUtxo.getPubkeyHash(addrB)) + " gold", 60L);
		expected.put(Util.byteToHex(WalletUtxo.getPubkeyHash(addrC)) + " silver", 5L);
		// The change is 80 - 60 = 20 gold back to a. Silver is spent exactly, so it has no change
		// output.
		expected.put(Util.byteToHex(keyHash(a)) + " gold", 20L);
		assertEquals(expected, outputs);
	}

	@Test
	public void aContractInvokeBlockSyncsWithItsMethodAndArgs() throws Exception {
		// Element 1 of the answer is the Transaction that was sent.
		byte[] hash = ((Transaction) new SmartContract().createNewTransactionByContract("cc", "1.0", "move", "a", "{\"k\":1}").get(1)).getHeader().getTransactionHash().toByteArray();
		awaitSync();
		JsonObject view = new Gson().toJsonTree(store.getTx(Base64.getEncoder().encodeToString(hash).getBytes())).getAsJsonObject();
		assertEquals("cc", view.get("scName").getAsString());
		assertEquals("move", view.get("scMethod").getAsString());
		// Args after the method are named arg1, arg2 in order, and a JSON arg is kept as an
		// object.
		assertEquals("a", view.getAsJsonObject("scArgs").get("arg1").getAsString());
		assertEquals(1, view.getAsJsonObject("scArgs").getAsJsonObject("arg2").get("k").getAsInt());

		// 存证类型(3)的交易同步后带存证数据
		Transaction stored = tx(UUID.randomUUID().toString(), "").toBuilder().setSmartContract(ByteString.copyFromUtf8("{\"Type\":3}"))
				.addSmartContractArgs(ByteString.copyFromUtf8("evidence")).build();
		// The hand-built type 3 transaction has its single arg kept as data once synced.
		assertTrue(new Client().creatNewTransaction(stored).getOk());
		awaitSync();
		view = new Gson().toJsonTree(store.getTx(Base64.getEncoder().encodeToString(stored.getHeader().getTransactionHash().toByteArray()).getBytes())).getAsJsonObject();
		assertEquals("evidence", view.getAsJsonObject("scArgs").get("data").getAsString());
	}

	static Transaction tx(String hash, String content) {
		// Type 4, with the given content as the token type of output 0. The hash is just the text
		// passed in.
		return Transaction.newBuilder().setHeader(TransactionHeader.newBuilder().setTransactionHash(ByteString.copyFromUtf8(hash)))
				.setSmartContract(ByteString.copyFromUtf8("{\"Type\":4}")).addTxOutput(TXOutput.newBuilder().setTokenType(ByteString.copyFromUtf8(content))).build();
	}

	@Test
	public void duplicateCheckRecordsTheContentOnFirstSight() throws Exception {
		String content = UUID.randomUUID().toString();
		// Flag 1 passes the first transaction with a content and records it. A later one with flag
		// 1 or 0 is refused, while flag 2 still passes.
		assertTrue(byStore.duplicateCheck(tx("h1", content), (byte) 1));
		assertFalse(byStore.duplicateCheck(tx("h2", content), (byte) 1));
		assertFalse(byStore.duplicateCheck(tx("h3", content), (byte) 0));
		assertTrue(byStore.duplicateCheck(tx("h4", content), (byte) 2));
	}

	@Test
	public void aTokenTypeIsFreeUntilSaved() throws Exception {
		byte[] typ = UUID.randomUUID().toString().getBytes();
		// checkTokenType is true while the type is unused and false once it is saved.
		assertTrue(byStore.checkTokenType(typ));
		assertTrue(byStore.saveTokenType(typ));
		assertFalse(byStore.checkTokenType(typ));
	}

	@Test
	public void aSavedNewTxIsPendingAndItsInputsAreSpent() throws Exception {
		GMSM2KeyPairObj a = key();
		byte[] issued = issue(a, "gold", 40);
		awaitSync();
		Transaction pending = tx(UUID.randomUUID().toString(), "gold").toBuilder()
				.addTxInput(TXInput.newBuilder().setTxId(ByteString.copyFrom(issued)).setVout(0)).build();
		// Saving a new tx spends its inputs at once, so a's 40 is no longer counted while the tx
		// is pending.
		assertTrue(byStore.saveNewTx(pending));
		String hash = Base64.getEncoder().encodeToString(pending.getHeader().getTransactionHash().toByteArray());
		TxView found = null;
		// The list may hold other pending txs too, so the one saved here is found by hash.
		for (TxView v : byStore.getUnfinishTx(pending)) {
			found = hash.equals(v.getHash()) ? v : found;
		}
		assertArrayEquals(issued, found.getVin().get(0).getTxId());
		assertEquals("gold", new String(found.getVout().get(0).getTokenType()));
		assertEquals(0, byStore.calcBalance(a.getPubk(), new byte[0]).getTotal());

		// 交易上链并同步后不再是未完成交易
		assertTrue(new Client().creatNewTransaction(pending).getOk());
		awaitSync();
		for (TxView v : byStore.getUnfinishTx(pending)) {
			assertFalse(hash.equals(v.getHash()));
		}
		// The store id is the Base64 text, taken as bytes.
		assertTrue(store.isInChain(hash.getBytes()));
	}
}
