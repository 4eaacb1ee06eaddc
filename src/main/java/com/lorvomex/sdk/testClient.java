/*
 * Manual driver for the Client peer queries. Each Json_ method creates its own Client and calls
 * one read endpoint, passing the base64-style hashData or hash strings where a hash is needed. It
 * then serialises the result with Gson and prints it. main runs only the height query; to try
 * another method, call it from main instead.
 */
package com.lorvomex.sdk;

import block.BlockOuterClass;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Base64;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import peer.PeerOuterClass;

import transaction.TransactionOuterClass;

	public class testClient {
		public static Log log = LogFactory.getLog(testClient.class);
		String hashData = "tMro4/nk981xdYO3sqiXGNvw+qxU7ilC1CUSfgxV9Oc=";
		String hash = "HCVMyEqoRZt43VlKSwdAHRCPkmvDk+FS0u6aaNU/CDo=";
		int height = 2;
		
		public static void main(String[] args) throws Exception {
			new testClient().Json_blockchainGetHeight(); 
		}
		/**
		 * Looks up the index of the transaction given by hashData.
		 */
		public void Json_blockchainGetTransactionIndex() throws IOException {
			Client client = new Client();
			
			PeerOuterClass.BlockchainNumber BlockchainNumber = client.blockchainGetTransactionIndex(hashData);	
			Gson gson = new Gson();
			String string = gson.toJson(BlockchainNumber);
			System.out.println(string);
		}
		/**
		 * Fetches the transaction given by hashData, prints it as JSON and then prints its header
		 * hash in base64, the same form as the query string.
		 */
		public void Json_blockchainGetTransaction() throws IOException {
			Client client = new Client();
			TransactionOuterClass.Transaction tx = client.blockchainGetTransaction(hashData);
					
			Gson gson = new Gson();
			String string = gson.toJson(tx);
			System.out.println(string);
			
			byte[] hashbytes = tx.getHeader().getTransactionHash().toByteArray();
			Base64.Encoder encoder = Base64.getEncoder();   
			String encodedText = encoder.encodeToString(hashbytes);
			System.out.println("区块哈希 base64:"+encodedText);
			
			
		}
		/**
		 * Returns the number of the block that holds the transaction given by hashData.
		 */
		public void Json_blockchainGetTransactionBlock() throws IOException {
			Client client = new Client();
			
			PeerOuterClass.BlockchainNumber bNumber = client.blockchainGetTransactionBlock(hashData);
					
			Gson gson = new Gson();
			String string = gson.toJson(bNumber);
			System.out.println(string);
			
		}
		public void Json_blockchainGetHeight() throws IOException {
			Client client = new Client();
			
			PeerOuterClass.BlockchainNumber bNumber = client.blockchainGetHeight();
					
			Gson gson = new Gson();
			String string = gson.toJson(bNumber);
			System.out.println(string);
			
		}
		/**
		 * Uses the hash field, not hashData, to fetch a whole block.
		 */
		public void Json_blockchainGetBlockByHash() throws IOException {
			Client client = new Client();
			
			BlockOuterClass.Block block = client.blockchainGetBlockByHash(hash);
					
			Gson gson = new Gson();
			String string = gson.toJson(block);
			System.out.println(string);			
		}
	}
