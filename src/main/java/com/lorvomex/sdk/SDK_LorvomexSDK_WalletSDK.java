/*
 * Builds wallet transactions and submits them through a Store-type SmartContract, returning the
 * new transaction's hash bytes. send checks the destination address or addresses and stamps each
 * transfer with the recipient pubkey hash. It then asks Wallet.findUTXOSet for the inputs and
 * outputs that cover the transfers and copies them into protobuf messages. issueToken builds one
 * signed input and one output that credits amount to the issuer, submits them the same way and
 * then records the token type through Wallet.saveTokenType. A zero-length result from send means
 * an address was rejected or no inputs were found; the instance fields are not read by either
 * static method.
 */
package com.lorvomex.sdk;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.security.cipher.sm.SM2SignAndVerify;
import com.security.cipher.sm.SM3CalculateHash;
import com.security.cipher.sm.Util;
import com.lorvomex.bitstream.BitStream;
import com.lorvomex.smartcontact.SmartContract;
import com.lorvomex.smartcontact.wallet.OnChainEvent;
import com.lorvomex.smartcontact.wallet.Option_WalletOption;
import com.lorvomex.smartcontact.wallet.TxFilter;
import com.lorvomex.smartcontact.wallet.Wallet;
import com.lorvomex.smartcontact.wallet.WalletUtxo;
import com.lorvomex.smartcontact.wallet.store.TokenTransfer;
import com.lorvomex.smartcontact.wallet.store.TokenTransferList;
import com.lorvomex.smartcontact.wallet.store.TxInputTxOutputSet;

import java.util.List;

import transaction.TransactionOuterClass;

		public class SDK_LorvomexSDK_WalletSDK {
			Wallet wallet;
			Option_WalletOption walletOpt;
			OnChainEvent event;
			TxFilter eventFilter;

			/**
			 * @return the wallet
			 */
			public Wallet getWallet() {
				return wallet;
			}

			/**
			 * @param wallet the wallet to set
			 */
			public void setWallet(Wallet wallet) {
				this.wallet = wallet;
			}

			/**
			 * @return the walletOpt
			 */
			public Option_WalletOption getWalletOpt() {
				return walletOpt;
			}

			/**
			 * @param walletOpt the walletOpt to set
			 */
			public void setWalletOpt(Option_WalletOption walletOpt) {
				this.walletOpt = walletOpt;
			}

			/**
			 * @return the event
			 */
			public OnChainEvent getEvent() {
				return event;
			}

			/**
			 * @param event the event to set
			 */
			public void setEvent(OnChainEvent event) {
				this.event = event;
			}

			/**
			 * @return the eventFilter
			 */
			public TxFilter getEventFilter() {
				return eventFilter;
			}

			/**
			 * @param eventFilter the eventFilter to set
			 */
			public void setEventFilter(TxFilter eventFilter) {
				this.eventFilter = eventFilter;
			}
			/**
			 * Stores the three arguments on this instance and returns the same instance, so no new
			 * object is made; the arguments are not checked and the wallet field keeps whatever it
			 * held before.
			 */
			public SDK_LorvomexSDK_WalletSDK NewSDK_Wallet( Option_WalletOption walletOption,
					TxFilter filter, OnChainEvent fn) throws Exception {
				
				setWalletOpt(walletOption);
				setEventFilter(filter);
				setEvent(fn);
				return this;
			}
			/**
			 * The result is the transaction hash, or a zero-length array when an address fails
			 * validation or findUTXOSet returns no inputs; the TokenTransfer objects in token are
			 * changed in place.
			 */
			public static byte[] send(String publicKeyHex,String privateKeyHex,String to, 
					TokenTransferList token, byte[] data ) throws Exception {
				if(to == null || "".equals(to)) {
					// With no single destination, each transfer is paid to its own toAddr. The
					// first invalid address ends the call, and transfers checked before it keep
					// the pubkey hash already set on them.
					for (TokenTransfer t :token.getTlist()) {
						boolean isOk = WalletUtxo.validateAddr(t.getToAddr());
						if(!isOk) {
							byte[] b = new byte[0];
							return b;
						}
					    t.setPubkeyHash(WalletUtxo.getPubkeyHash(t.getToAddr()));
					}														
				}else {
					boolean isOk = WalletUtxo.validateAddr(to);
					if(!isOk) {
						byte[] b = new byte[0];
						System.out.println(b.length);
						return b;
					}
					// A non-empty to overrides every transfer's own toAddr, so every transfer gets
					// the same pubkey hash.
					for (TokenTransfer t :token.getTlist()) {						
					    t.setPubkeyHash(WalletUtxo.getPubkeyHash(to));
					}
				}
				
				Wallet wallet = new Wallet();
				// The pubkey hashes must already be set on the transfers before this call, because
				// they are passed into findUTXOSet through token.
				TxInputTxOutputSet txInputTxOutputSet = wallet.findUTXOSet(publicKeyHex, privateKeyHex, token);
				// Only the input list is checked; an empty input list ends the call before
				// anything is built or submitted.
				if(txInputTxOutputSet.getTxInputArrayList().size() == 0) {
					return new byte[0];
				}
				// set txinput
				TransactionOuterClass.TXInput[] txinputs = new TransactionOuterClass.TXInput[txInputTxOutputSet.getTxInputArrayList().size()];
				TransactionOuterClass.TXOutput[] txoutputs = new TransactionOuterClass.TXOutput[txInputTxOutputSet.getTxOutputArrayList().size()];
				// Each input keeps its index, so txinputs[i] matches entry i of the set; every
				// byte field is copied into a ByteString.
				for (int i = 0; i < txInputTxOutputSet.getTxInputArrayList().size(); i++) {
					TransactionOuterClass.TXInput.Builder txInputBuilder = TransactionOuterClass.TXInput.newBuilder();
					txInputBuilder.setTxId(ByteString.copyFrom(txInputTxOutputSet.getTxInputArrayList().get(i).getTxId()));
					txInputBuilder.setVout(txInputTxOutputSet.getTxInputArrayList().get(i).getVout());
					txInputBuilder.setSignture(ByteString.copyFrom(txInputTxOutputSet.getTxInputArrayList().get(i).getSignture()));					
					txInputBuilder.setPubkey(ByteString.copyFrom(txInputTxOutputSet.getTxInputArrayList().get(i).getPubkey()));
					txinputs[i] = txInputBuilder.build();
				}
				// set txoutput
				for (int j = 0; j < txInputTxOutputSet.getTxOutputArrayList().size(); j++) {
					TransactionOuterClass.TXOutput.Builder txOutputBuilder = TransactionOuterClass.TXOutput.newBuilder();
					txOutputBuilder.setValue(txInputTxOutputSet.getTxOutputArrayList().get(j).getValue());
					txOutputBuilder.setPubkeyHash(ByteString.copyFrom(txInputTxOutputSet.getTxOutputArrayList().get(j).getPubkeyHash()));
					txOutputBuilder.setTokenType(ByteString.copyFrom(txInputTxOutputSet.getTxOutputArrayList().get(j).getTokenType()));					
					txoutputs[j] = txOutputBuilder.build();
				}
				
				// The Gson JSON of this Store-type contract is the contract descriptor, and data
				// is passed as its only argument.
				SmartContract sc = new SmartContract();
				sc.setType(SmartContract.Store);
				
				byte[][] args = {data};
				Gson gson = new Gson();
				byte[] scjson = gson.toJson(sc).getBytes();
				// Element 1 of the returned list is cast to Transaction; element 0, which testTx
				// reads as a BlockchainBool success flag, is not checked here.
				List<Object> list = sc.invokeTransaction(scjson, args,txinputs,txoutputs);
				TransactionOuterClass.Transaction tx = (TransactionOuterClass.Transaction) list.get(1);

				ByteString transactionHash = tx.getHeader().getTransactionHash();
				
				return transactionHash.toByteArray();
			}
			
			// 发布币种
			public static byte[] issueToken(String publicKeyHex, String privateKeyHex, byte[] tokenType, long amount,byte[] data)
					throws Exception {				
				// input
				TransactionOuterClass.TXInput.Builder txInputBuilder = TransactionOuterClass.TXInput.newBuilder();
				txInputBuilder.setTxId(ByteString.copyFrom("lorvomex_coinbase".getBytes()));
				TransactionOuterClass.TXInput input = txInputBuilder.build();
				// output
				TransactionOuterClass.TXOutput.Builder txOutputBuilder = TransactionOuterClass.TXOutput.newBuilder();
				txOutputBuilder.setValue(amount);
				// set pubkey
				byte[] pubkey = Util.hexStringToBytes(publicKeyHex);
				byte[] hashPubKey = WalletUtxo.hashPubKey(pubkey);
				txOutputBuilder.setPubkeyHash(ByteString.copyFrom(hashPubKey));
				// check tokenType，
				if(tokenType.length<=0) {
					tokenType ="lorvomex_token".getBytes();
				}
				txOutputBuilder.setTokenType(ByteString.copyFrom(tokenType));
				TransactionOuterClass.TXOutput output = txOutputBuilder.build();
				// set sign
				// sm3(preTxId + token + value)
				byte[] msg = BitStream.byteMerger(input.getTxId().toByteArray(), output.getTokenType().toByteArray());
				BitStream bitStream = new BitStream();
				byte[] valBytes = bitStream.PutUint64(output.getValue());
				msg = BitStream.byteMerger(msg, valBytes);
				
				SM3CalculateHash sm3CalculateHash = new SM3CalculateHash();
				byte[] sm3Sum = sm3CalculateHash.calculateHash(msg);
				
				SM2SignAndVerify signAndVerify = new SM2SignAndVerify();
				// SM2 signature over the SM3 digest, using the form that does not use the Z value,
				// with the hex private key.
				byte[] signData = signAndVerify.sm2_Sign_WithoutZ(sm3Sum, privateKeyHex);
				byte[] pubBytes = Util.hexStringToBytes(publicKeyHex);
				
				// save txinput
				TransactionOuterClass.TXInput.Builder toBuilder = input.toBuilder();
				toBuilder.setSignture(ByteString.copyFrom(signData));
				toBuilder.setPubkey(ByteString.copyFrom(pubBytes));
				input = toBuilder.build();
				SmartContract sc = new SmartContract();
				sc.setType(SmartContract.Store);
				byte[][] args = {data};
				Gson gson = new Gson();
				String sc_json = gson.toJson(sc);
				// save issue token
				TransactionOuterClass.TXInput[] ins = {input};
				TransactionOuterClass.TXOutput[] outs = {output};
				List<Object> list = sc.invokeTransaction(sc_json.getBytes(), args,ins,outs);
				TransactionOuterClass.Transaction tx = (TransactionOuterClass.Transaction) list.get(1);

				ByteString transactionHash = tx.getHeader().getTransactionHash();
				Wallet wallet = new Wallet();
				// The token type is recorded only after the transaction is submitted, and it is
				// the defaulted value if the caller passed an empty one.
				wallet.saveTokenType(tokenType);
				return transactionHash.toByteArray();

			}

		}
