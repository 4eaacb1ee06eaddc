/*
 * Wraps the peer gRPC service of a blockchain node: sends transactions and queries chain height,
 * blocks by hash or height, and a transaction's details, index and containing block. Every RPC
 * method gets the stub through getBlockingStub, which asks GrpcConnector once and keeps the stub
 * and its channel until shutdown. Hashes arrive as Base64 text and are decoded into a
 * BlockchainHash request. Plain methods return the protobuf reply and let exceptions propagate;
 * the _format variants return Gson JSON of a Status, with the payload in data on success or state
 * 400 plus the exception message on a caught failure.
 */
package com.lorvomex.sdk;

import block.BlockOuterClass.Block;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.lorvomex.format.BlockchainGetBlockByHeightByHashFormat.BlockchainGetBlockByHeightByHashFormat;
import com.lorvomex.format.BlockchainGetBlockByHeightByHashFormat.Header;
import com.lorvomex.format.GetTxByTxHashByTxIndexFormat.GetTxByTxHashFormatByTxIndexFormat;
import com.lorvomex.format.GetTxByTxHashByTxIndexFormat.HeaderAnthor;
import com.lorvomex.grpc.GrpcConnector;
import com.lorvomex.resultDescription.Status;

import io.grpc.ManagedChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Base64.Decoder;
import java.util.Base64.Encoder;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import peer.PeerGrpc.PeerBlockingStub;
import peer.PeerOuterClass.BlockchainBool;
import peer.PeerOuterClass.BlockchainHash;
import peer.PeerOuterClass.BlockchainNumber;

import transaction.TransactionOuterClass.Transaction;

/**
 *获取当前区块号
 *根据区块号获取区块信息
 *根据blockHash获取区块信息
 *根据txHash获取交易详情
 *根据txHash获取交易所在区块号
 *根据txHash获取某笔交易的交易索引
 */
public class Client {

	/**
	 * Null until the first RPC; set at the same time as blockingStub, and shutdown checks it.
	 */
	private ManagedChannel channel;
	/**
	 * Cached stub; null means no connection has been made yet.
	 */
	private PeerBlockingStub blockingStub;
	public static Log log = LogFactory.getLog(Client.class);

	public void shutdown() throws InterruptedException {
		if (channel != null) {
			// The boolean from awaitTermination is ignored, so a channel still busy after 15
			// seconds returns normally here.
			channel.shutdown().awaitTermination(15, TimeUnit.SECONDS);
		}
	}

	//本客户端的连接只建立一次，shutdown时关闭
	private PeerBlockingStub getBlockingStub() throws IOException {
		// The first call connects; every later call returns the cached stub.
		if (blockingStub == null) {
			blockingStub = GrpcConnector.getBlockingStub();
			// GrpcConnector builds the stub on a ManagedChannel, so the cast holds and shutdown
			// can close it.
			channel = (ManagedChannel) blockingStub.getChannel();
		}
		return blockingStub;
	}

	public static void main(String[] args) throws Exception {
		Client client = new Client();
		String hashData = "sDt8oEbsEK6TjvBnwb0GlTZyqx+lpt51Q998mzLSv6E=";
		String hash = "qk/OQGRei4mCdzVlEDE+Voh5jEuM/Te17uW6DSHWvvc=";

		//获取当前区块高度
		client.blockchainGetHeight();
	}
	

	/**
	 *发送新的交易
	 */
	public BlockchainBool creatNewTransaction(Transaction tx) throws IOException {
		// Sends the transaction unchanged and returns the peer's boolean reply.
		PeerBlockingStub blockingStub = getBlockingStub();
		BlockchainBool respBool = blockingStub.newTransaction(tx);
		return respBool;
	}
	/**
	 * 获取区块高度（当前）
	 */
	public BlockchainNumber blockchainGetHeight() throws IOException {
		PeerBlockingStub blockingStub = getBlockingStub();
		// A BlockchainBool with ok set to true is the request message the height RPC takes.
		BlockchainBool req = BlockchainBool.newBuilder().setOk(true).build();
		BlockchainNumber resp = blockingStub.blockchainGetHeight(req);
		log.info("链高度："+resp.getNumber());
		return resp;
	}

	/**
	 * 带异常捕获的获取区块高度（当前）
	 * 带格式的json
	 */
	public String blockchainGetHeight_format() {
		PeerBlockingStub blockingStub = null;
		Gson gson =null;
		Status status =null;
		// Only IOException is caught at this level, so a runtime exception from the connector
		// propagates out of this method instead of becoming a 400 reply.
		try {
			 blockingStub = getBlockingStub();
			BlockchainBool req = BlockchainBool.newBuilder().setOk(true).build();
			// RPC failures such as gRPC status errors are caught by this try and turned into a 400
			// Status.
			try {
				BlockchainNumber resp = blockingStub.blockchainGetHeight(req);
				log.info("链高度："+resp.getNumber());
				gson = new Gson();
				status= new Status();
				try {
					long data= resp.getNumber();
					// state is set only on the failure paths; on success it keeps whatever default
					// Status gives it.
					status.setData(data);
					return gson.toJson(status);
				} catch (Exception e) {
					e.printStackTrace();
					// Reuses the Gson and Status made before this try.
					status.setState(400);
					status.setMessage(e.getMessage());
					return gson.toJson(status);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				gson = new Gson();
				status= new Status();
				status.setState(400);
				status.setMessage(e1.getMessage());
				return gson.toJson(status);
			}

		}catch(IOException e2){
			e2.printStackTrace();
			gson = new Gson();
			status= new Status();
			status.setState(400);
			status.setMessage(e2.getMessage());
			return gson.toJson(status);
		}
	}
		
	/**
	 * 根据区块hash获取区块信息
	 */
	public Block  blockchainGetBlockByHash(String hash) throws IOException {
		PeerBlockingStub blockingStub = getBlockingStub();
		Decoder decoder = Base64.getDecoder();
		// Throws IllegalArgumentException on text that is not standard Base64; nothing here
		// catches it. A 44-character string ending in one '=' decodes to 32 bytes.
		byte[] by = decoder.decode(hash);
		// copyFrom copies the bytes into an immutable ByteString for the request.
		BlockchainHash reqhash = BlockchainHash.newBuilder().setHashData(ByteString.copyFrom(by)).build();
		Block respblock = blockingStub.blockchainGetBlockByHash(reqhash);
		log.info("根据哈希获取区块高度："+respblock.getHeader().getHeight());
		return respblock;
	}

	/**
	 * 带异常捕获的根据区块hash值也即blockhash获取区块信息
	 * 带格式的json
	 * String统一格式化输出 各种类型的数据 ********************
	 */
	public String blockchainGetBlockByHash_format(String hash64){
		PeerBlockingStub blockingStub = null;
		Gson gson =null;
		Status status =null;
		try {
			// Connecting, decoding and building the request share this outer try, so any failure
			// there, not just IOException, becomes a 400 reply.
			blockingStub = getBlockingStub();
			//hash64解码后的byte数组
			byte[] by = org.bouncycastle.util.encoders.Base64.decode(hash64);
				BlockchainHash reqhash = BlockchainHash.newBuilder().setHashData(ByteString.copyFrom(by)).build();
				try {
					// An RPC failure, such as an unknown hash reported by the peer, lands in the
					// middle catch.
					Block respblock = blockingStub.blockchainGetBlockByHash(reqhash);
					log.info("根据哈希获取区块高度：" + respblock.getHeader().getHeight());
					gson = new Gson();
					status = new Status();

					//区块
					try {
						BlockchainGetBlockByHeightByHashFormat blockByHeightFormat= new BlockchainGetBlockByHeightByHashFormat();
						Header header= new Header();
						// Each byte field of the header becomes standard Base64 text so Gson can
						// write it as a JSON string.
						header.blockHash = Base64.getEncoder().encodeToString(respblock.getHeader().getBlockHash().toByteArray());
						//先转byte，再把byte转string字符串（使用的base64）
						header.heght = respblock.getHeader().getHeight();
						header.timestamp = respblock.getHeader().getTimestamp();
						// previousHash is encoded through Commons Codec rather than java.util.
						header.previousHash = org.apache.commons.codec.binary.Base64.encodeBase64String(respblock.getHeader().getPreviousHash().toByteArray());
						header.worldStateRoot = Base64.getEncoder().encodeToString(respblock.getHeader().getWorldStateRoot().toByteArray());

						header.transactionRoot = Base64.getEncoder().encodeToString(respblock.getHeader().getTransactionRoot().toByteArray());

						//交易值转base64格式
						String[] strArray = new String[respblock.getTxsList().size()];
						for(int i=0;i<respblock.getTxsList().size();i++){
							strArray[i]=Base64.getEncoder().encodeToString(respblock.getTxsList().get(i).toByteArray());
							// Each encoded transaction is also printed to standard output.
							System.out.println(strArray[i]);
						}

						blockByHeightFormat.header=header;
						blockByHeightFormat.txs= strArray;
						// The filled format object becomes the Status data; Gson writes its public
						// fields by name.
						status.setData(blockByHeightFormat);
						return gson.toJson(status);
					} catch (Exception e) {
						e.printStackTrace();
						status.setState(400);
						status.setMessage(e.getMessage());
						return gson.toJson(status);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
					gson = new Gson();
					status = new Status();
					status.setState(400);
					status.setMessage(e1.getMessage());
					return gson.toJson(status);
				}

		}catch(Exception e2){
			e2.printStackTrace();
			gson = new Gson();
			status = new Status();
			status.setState(400);
			status.setMessage(e2.getMessage());
			return gson.toJson(status);
		}
	}
	
	
	/**
	 * 根据区块高度获取区块详情
	 */
	/*
	数字值（最大值9,223,372,036,854,775,807L），表示区块链中区块的高度
	 */
	public Block  blockchainGetBlockByHeight(long num) throws IOException {
		PeerBlockingStub blockingStub = getBlockingStub();
		BlockchainNumber req = BlockchainNumber.newBuilder().setNumber(num).build();
		Block respblock = blockingStub.blockchainGetBlockByHeight(req);
		log.info("按高度获取区块："+respblock.getHeader().getHeight());
		return respblock;
	}
	/**
	 * 根据区块高度获取区块详情
	 */
	/*
	数字值（最大值9,223,372,036,854,775,807L），表示区块链中区块的高度
	 */
	public String  blockchainGetBlockByHeight_format(long num){
		PeerBlockingStub blockingStub = null;
		Gson gson =null;
		Status status =null;
		// Unlike the hash variant, connecting and the RPC share this one try, so a failure in
		// either reaches the outer catch.
		try {
			blockingStub = getBlockingStub();
			BlockchainNumber req = BlockchainNumber.newBuilder().setNumber(num).build();
			Block respblock = blockingStub.blockchainGetBlockByHeight(req);
			log.info("按高度获取区块："+respblock.getHeader().getHeight());
			// Logs the ByteString's own string form, not its Base64 text.
			log.info("blockhash："+respblock.getHeader().getBlockHash());
			gson = new Gson();
			status = new Status();
			//区块
			try {
				// Produces the same JSON shape as blockchainGetBlockByHash_format.
				BlockchainGetBlockByHeightByHashFormat blockByHeightFormat= new BlockchainGetBlockByHeightByHashFormat();
				Header header= new Header();
				header.blockHash = Base64.getEncoder().encodeToString(respblock.getHeader().getBlockHash().toByteArray());
				//先转byte，再把byte转string字符串（使用的base64）
				header.heght = respblock.getHeader().getHeight();
				header.timestamp = respblock.getHeader().getTimestamp();
				header.previousHash = org.apache.commons.codec.binary.Base64.encodeBase64String(respblock.getHeader().getPreviousHash().toByteArray());
				header.worldStateRoot = Base64.getEncoder().encodeToString(respblock.getHeader().getWorldStateRoot().toByteArray());

				header.transactionRoot = Base64.getEncoder().encodeToString(respblock.getHeader().getTransactionRoot().toByteArray());

				//交易值转base64格式
				String[] strArray = new String[respblock.getTxsList().size()];
				for(int i=0;i<respblock.getTxsList().size();i++){
					strArray[i]=Base64.getEncoder().encodeToString(respblock.getTxsList().get(i).toByteArray());
					System.out.println(strArray[i]);
				}

				blockByHeightFormat.header=header;
				blockByHeightFormat.txs= strArray;
				status.setData(blockByHeightFormat);
				return gson.toJson(status);
			} catch (Exception e) {
				e.printStackTrace();
				status.setState(400);
				status.setMessage(e.getMessage());
				return gson.toJson(status);
			}

		}catch(Exception e2){
			e2.printStackTrace();
			gson = new Gson();
			status = new Status();
			status.setState(400);
			status.setMessage(e2.getMessage());
			return gson.toJson(status);
		}
	}

//更好的获取区块
 public  ArrayList<Object>  blockchainGetBlockByHeight_better(long num) throws IOException {
 	//获取当前区块高度的高度值
	 BlockchainNumber blockchainNumber = blockchainGetHeight();
	 // Costs an extra height RPC before any block request.
	 long currentHeight = blockchainNumber.getNumber();
	 System.out.println("当前链高度："+currentHeight);
 	// Only heights below the current height are requested. With height 10, num 9 returns [true,
 	// block] and num 10 returns [false] without a second RPC; a negative num also passes this
 	// check.
 	if(num<=currentHeight-1){
		PeerBlockingStub blockingStub = getBlockingStub();
		BlockchainNumber req = BlockchainNumber.newBuilder().setNumber(num).build();
		Block respblock = blockingStub.blockchainGetBlockByHeight(req);
		log.info("按高度获取区块："+respblock.getHeader().getHeight());

		// Untyped list: index 0 is a Boolean flag and index 1, present only when the flag is true,
		// is the Block; callers must cast both.
		ArrayList<Object> list = new ArrayList<>();
		list.add(true);
		list.add(respblock);
		return list;
	}else{
		ArrayList<Object> list = new ArrayList<>();
		list.add(false);
		return list;
	}
 }
	/**
	 * 根据txHash获取交易详情
	 */
	public Transaction blockchainGetTransaction(String hashData64) throws IOException {
		PeerBlockingStub blockingStub = getBlockingStub();
		Decoder decoder = Base64.getDecoder();
		byte[] by = decoder.decode(hashData64);
		BlockchainHash reqhash = BlockchainHash.newBuilder().setHashData(ByteString.copyFrom(by)).build();
		Transaction tx = blockingStub.blockchainGetTransaction(reqhash);
		log.info("获取交易详情 version："+tx.getHeader().getVersion());
		// The hash is re-encoded to Base64 only for the log line; the Transaction is returned as
		// the peer sent it.
		byte[] hashdatabytes = tx.getHeader().getTransactionHash().toByteArray();
		//以base64格式编码字节数组并返回一个字符串。
		Encoder encoder = Base64.getEncoder();
		String encodedText = encoder.encodeToString( hashdatabytes );
		log.info("获取交易详情 合约交易哈希base64格式:"+encodedText);
		return tx;
	}
	/**
	 * 根据txHash获取交易详情
	 * hash编码Base64格式
	 * ！String统一格式化输出 各种类型的数据 ********************
     */
	public String  blockchainGetTransaction_format(String hashData64){
		PeerBlockingStub blockingStub =null;
		Gson gson =null;
		Status status =null;
		try {
			blockingStub = getBlockingStub();
			Decoder decoder = Base64.getDecoder();
			byte[] by = decoder.decode(hashData64);
			// A Base64 decoding failure here falls to the outermost catch as a 400 reply.
			BlockchainHash reqhash = BlockchainHash.newBuilder().setHashData(ByteString.copyFrom(by)).build();
			try {
				Transaction tx = blockingStub.blockchainGetTransaction(reqhash);
				gson = new Gson();
				status = new Status();
				try {
					// Only header, smartContract and smartContractArgs are filled; code, message,
					// contractResult and txRecords stay null, and Gson leaves null fields out by
					// default.
					GetTxByTxHashFormatByTxIndexFormat getTxByTxHashFormatByTxIndexFormat = new GetTxByTxHashFormatByTxIndexFormat();
					HeaderAnthor headerAnther= new HeaderAnthor();
					int version = tx.getHeader().getVersion();
					headerAnther.version=version;
					long timestamp = tx.getHeader().getTimestamp();
					headerAnther.timestamp=timestamp;
					//以base64格式编码字节数组并返回一个字符串
					String transactionHash = Base64.getEncoder().encodeToString(tx.getHeader().getTransactionHash().toByteArray());
					headerAnther.transactionHash=transactionHash;

					//交易（合约）内容，base64字符串
					getTxByTxHashFormatByTxIndexFormat.header=headerAnther;
					// The contract is sent as the Base64 of its serialized bytes.
					getTxByTxHashFormatByTxIndexFormat.smartContract= Base64.getEncoder().encodeToString(tx.getSmartContract().toByteArray());

					//交易参数转base64格式
					String[] scArgsArray = new String[tx.getSmartContractArgsList().size()];
					for(int i=0;i<tx.getSmartContractArgsList().size();i++){
						scArgsArray[i]=Base64.getEncoder().encodeToString(tx.getSmartContractArgsList().get(i).toByteArray());
						System.out.println(scArgsArray[i]);
					}

					getTxByTxHashFormatByTxIndexFormat.smartContractArgs=scArgsArray;

					status.setData(getTxByTxHashFormatByTxIndexFormat);
					return gson.toJson(status);

				} catch (Exception e2) {
					e2.printStackTrace();
					// Starts from a new Gson and Status, so the reply holds only the error state
					// and message.
					gson = new Gson();
					status = new Status();
					status.setState(400);
					status.setMessage(e2.getMessage());
					return gson.toJson(status);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				gson = new Gson();
				status = new Status();
				status.setState(400);
				status.setMessage(e1.getMessage());
				return gson.toJson(status);
			}

		}catch(Exception e2){
			e2.printStackTrace();
			gson = new Gson();
			status = new Status();
			status.setState(400);
			status.setMessage(e2.getMessage());
			return gson.toJson(status);
		}
	}
	/**
	 *根据txHash获取某笔交易的交易索引
	 */
	public BlockchainNumber blockchainGetTransactionIndex(String hashData) throws IOException {
		PeerBlockingStub blockingStub = getBlockingStub();
		Decoder decoder = Base64.getDecoder();
		// Same decoding as the other hash lookups; text that is not valid Base64 throws out of
		// this method.
		byte[] by = decoder.decode(hashData);
		BlockchainHash reqhash = BlockchainHash.newBuilder().setHashData(ByteString.copyFrom(by)).build();
		BlockchainNumber respNumber = blockingStub.blockchainGetTransactionIndex(reqhash);
		log.info("根据交易索引："+respNumber.getNumber());
		return respNumber;
	}
	/**
	 *根据txHash获取某笔交易的交易索引
	 * String统一格式化输出 各种类型的数据 ********************
	 */
	public String blockchainGetTransactionIndex_format(String hashData){
		PeerBlockingStub blockingStub = null;
		Gson gson =null;
		Status status =null;
		try {
			// Same three-level structure as blockchainGetHeight_format, except every level catches
			// Exception.
			blockingStub = getBlockingStub();
			Decoder decoder = Base64.getDecoder();
			byte[] by = decoder.decode(hashData);
			BlockchainHash reqhash = BlockchainHash.newBuilder().setHashData(ByteString.copyFrom(by)).build();
			try {
				BlockchainNumber respNumber = blockingStub.blockchainGetTransactionIndex(reqhash);
				log.info("根据交易索引："+respNumber.getNumber());
				gson = new Gson();
				status = new Status();
				try {
					// data is the bare long from the reply with no further formatting.
					status.setData(respNumber.getNumber());
					return gson.toJson(status);
				} catch (Exception e) {
					e.printStackTrace();
					status.setState(400);
					status.setMessage(e.getMessage());
					return gson.toJson(status);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				gson = new Gson();
				status = new Status();
				status.setState(400);
				status.setMessage(e1.getMessage());
				return gson.toJson(status);
			}

		}catch(Exception e2){
			e2.printStackTrace();
			gson = new Gson();
			status = new Status();
			status.setState(400);
			status.setMessage(e2.getMessage());
			return gson.toJson(status);
		}
	}

	/**
	 *根据txHash获取交易所在块的高度
	 */
	public BlockchainNumber blockchainGetTransactionBlock(String hashData) throws IOException {
		PeerBlockingStub blockingStub = getBlockingStub();
		Decoder decoder = Base64.getDecoder();
		byte[] by = decoder.decode(hashData);
		BlockchainHash reqhash = BlockchainHash.newBuilder().setHashData(ByteString.copyFrom(by)).build();
		// Differs from blockchainGetTransactionIndex only in the RPC called.
		BlockchainNumber respNumber = blockingStub.blockchainGetTransactionBlock(reqhash);
		log.info("获取交易所在块的高度："+respNumber.getNumber());
		return respNumber;
	}
	/**
	 *根据txHash获取交易所在块的高度
	 * String统一格式化输出 各种类型的数据 ********************
	 */
	public String blockchainGetTransactionBlock_format(String hashData){
		PeerBlockingStub blockingStub = null;
		Gson gson =null;
		Status status =null;
		try {
			blockingStub = getBlockingStub();
			Decoder decoder = Base64.getDecoder();
			byte[] by = decoder.decode(hashData);
			BlockchainHash reqhash = BlockchainHash.newBuilder().setHashData(ByteString.copyFrom(by)).build();
			try {
				// Apart from this RPC the method matches blockchainGetTransactionIndex_format,
				// returning the block height as a bare long in data.
				BlockchainNumber respNumber = blockingStub.blockchainGetTransactionBlock(reqhash);
				log.info("获取交易所在块的高度："+respNumber.getNumber());
				gson = new Gson();
				status = new Status();
				try {
					status.setData(respNumber.getNumber());
					return gson.toJson(status);
				} catch (Exception e) {
					e.printStackTrace();
					status.setState(400);
					status.setMessage(e.getMessage());
					return gson.toJson(status);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				gson = new Gson();
				status = new Status();
				status.setState(400);
				status.setMessage(e1.getMessage());
				return gson.toJson(status);
			}

		}catch(Exception e2){
			e2.printStackTrace();
			gson = new Gson();
			status = new Status();
			status.setState(400);
			status.setMessage(e2.getMessage());
			return gson.toJson(status);
		}
	}

}
