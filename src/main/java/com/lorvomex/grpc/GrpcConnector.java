/*
 * Builds a blocking gRPC stub for the peer service from the first peer link in the YAML
 * configuration. getBlockingStub reads the peer list through YamlReader, splits it with Split, and
 * takes element 0 of the first split entry as host and element 1 as port.
 */
package com.lorvomex.grpc;

import com.lorvomex.yaml.Split;
import com.lorvomex.yaml.YamlReader;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import peer.PeerGrpc;
import peer.PeerGrpc.PeerBlockingStub;

public class GrpcConnector {

	public static Log log = LogFactory.getLog(GrpcConnector.class);

	public static PeerBlockingStub getBlockingStub() throws IOException {
		/*调用Split工具类，从YamlReader工具类里读出所解析的Yaml配置文件里的Peer链接*/
		YamlReader yamlReader = new YamlReader();
		List<String> peerList = yamlReader.ParseYamlPeer();
		Split split = new Split();
		List<ArrayList<String>> splitLinks= split.returnSplitLink(peerList);
		// The first split entry must hold host then port; an empty list fails here before any
		// connection is tried.
		String grpcURL = splitLinks.get(0).get(0);
		System.out.println("grpcURL:"+grpcURL);
		String grpcPort = splitLinks.get(0).get(1);
		System.out.println("grpcPort:"+grpcPort);
		ManagedChannel channel;
		PeerBlockingStub blockingStub;
		log.info("----------grpc-----------");
		// Each call builds a new plaintext (no TLS) channel; callers reach it through the stub's
		// getChannel and shut it down there.
		channel = ManagedChannelBuilder.forAddress(grpcURL, Integer.parseInt(grpcPort)).usePlaintext(true).build();
		blockingStub = PeerGrpc.newBlockingStub(channel);
		return blockingStub;
	}
}
