/*
 * 链节点(peer)的替身：真正的lorvomex链节点是Go程序，这里无法获得。
 * Stand-in for the lorvomex chain's peer: a real gRPC server on this machine,
 * with only the calls the SDK makes. It keeps the chain in memory: a genesis block
 * at height 0, and each accepted transaction in a new block at the next height.
 * It checks no signature and runs no smart contract.
 * Start: mvn -q test-compile exec:java -Dexec.mainClass=peer.PeerServer -Dexec.classpathScope=test
 */
package peer;

import block.BlockOuterClass.Block;
import block.BlockOuterClass.BlockHeader;

import com.google.protobuf.ByteString;
import com.lorvomex.hash.GenerateHashBySHA;
import com.lorvomex.yaml.Split;
import com.lorvomex.yaml.YamlReader;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import peer.PeerOuterClass.BlockchainBool;
import peer.PeerOuterClass.BlockchainHash;
import peer.PeerOuterClass.BlockchainNumber;

import transaction.TransactionOuterClass.Transaction;

public class PeerServer extends PeerGrpc.PeerImplBase {
	public static Log log = LogFactory.getLog(PeerServer.class);

	private final List<Block> blocks = new ArrayList<Block>();
	private final Map<ByteString, Block> blocksByHash = new HashMap<ByteString, Block>();
	private final Map<ByteString, Transaction> txs = new HashMap<ByteString, Transaction>();
	private final Map<ByteString, Long> txBlock = new HashMap<ByteString, Long>();
	private Server server;

	public PeerServer() {
		addBlock(new ArrayList<ByteString>());
	}

	//在yaml配置的第一个peer端口上启动
	public static PeerServer start() throws IOException {
		return new PeerServer().listen();
	}

	//在yaml配置的第一个peer端口上监听；stop之后再调用时链不变
	public PeerServer listen() throws IOException {
		List<String> peers = new YamlReader().ParseYamlPeer();
		int port = Integer.parseInt(new Split().returnSplitLink(peers).get(0).get(1));
		server = ServerBuilder.forPort(port).addService(this).build().start();
		log.info("peer listening on " + port);
		return this;
	}

	public void stop() throws InterruptedException {
		server.shutdownNow().awaitTermination();
	}

	public static void main(String[] args) throws Exception {
		start().server.awaitTermination();
	}

	//区块哈希：对不含blockHash的区块头做SHA-256
	private Block addBlock(List<ByteString> txHashes) {
		GenerateHashBySHA sha = new GenerateHashBySHA();
		ByteString root = ByteString.EMPTY;
		for (ByteString h : txHashes) {
			root = root.concat(h);
		}
		BlockHeader.Builder header = BlockHeader.newBuilder()
				.setVersion(3)
				.setHeight(blocks.size())
				.setTimestamp(System.currentTimeMillis())
				.setTransactionRoot(ByteString.copyFrom(sha.SHA256_byte(root.toByteArray())));
		if (!blocks.isEmpty()) {
			header.setPreviousHash(blocks.get(blocks.size() - 1).getHeader().getBlockHash());
		}
		header.setBlockHash(ByteString.copyFrom(sha.SHA256_byte(header.build().toByteArray())));
		Block block = Block.newBuilder().setHeader(header).addAllTxs(txHashes).build();
		blocks.add(block);
		blocksByHash.put(header.getBlockHash(), block);
		return block;
	}

	private static <T> void answer(StreamObserver<T> observer, T value, String what) {
		if (value == null) {
			observer.onError(Status.NOT_FOUND.withDescription(what + " not found").asRuntimeException());
			return;
		}
		observer.onNext(value);
		observer.onCompleted();
	}

	@Override
	public synchronized void newTransaction(Transaction tx, StreamObserver<BlockchainBool> observer) {
		ByteString hash = tx.getHeader().getTransactionHash();
		boolean ok = !hash.isEmpty() && !txs.containsKey(hash);
		if (ok) {
			List<ByteString> txHashes = new ArrayList<ByteString>();
			txHashes.add(hash);
			Block block = addBlock(txHashes);
			txs.put(hash, tx);
			txBlock.put(hash, block.getHeader().getHeight());
		}
		answer(observer, BlockchainBool.newBuilder().setOk(ok).build(), "");
	}

	@Override
	public synchronized void blockchainGetHeight(BlockchainBool req, StreamObserver<BlockchainNumber> observer) {
		answer(observer, BlockchainNumber.newBuilder().setNumber(blocks.size()).build(), "");
	}

	@Override
	public synchronized void blockchainGetBlockByHeight(BlockchainNumber req, StreamObserver<Block> observer) {
		long h = req.getNumber();
		answer(observer, h >= 0 && h < blocks.size() ? blocks.get((int) h) : null, "block " + h);
	}

	@Override
	public synchronized void blockchainGetBlockByHash(BlockchainHash req, StreamObserver<Block> observer) {
		answer(observer, blocksByHash.get(req.getHashData()), "block");
	}

	@Override
	public synchronized void blockchainGetTransaction(BlockchainHash req, StreamObserver<Transaction> observer) {
		answer(observer, txs.get(req.getHashData()), "transaction");
	}

	@Override
	public synchronized void blockchainGetTransactionIndex(BlockchainHash req, StreamObserver<BlockchainNumber> observer) {
		Long h = txBlock.get(req.getHashData());
		BlockchainNumber index = null;
		if (h != null) {
			index = BlockchainNumber.newBuilder().setNumber(blocks.get(h.intValue()).getTxsList().indexOf(req.getHashData())).build();
		}
		answer(observer, index, "transaction");
	}

	@Override
	public synchronized void blockchainGetTransactionBlock(BlockchainHash req, StreamObserver<BlockchainNumber> observer) {
		Long h = txBlock.get(req.getHashData());
		answer(observer, h == null ? null : BlockchainNumber.newBuilder().setNumber(h).build(), "transaction");
	}
}
