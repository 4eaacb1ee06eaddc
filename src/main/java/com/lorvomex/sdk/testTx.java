/*
 * Submits one contract transaction through SmartContract.createNewTransactionByContract. It passes
 * the strings test8 and 7, the function name init, and four more string arguments. It then prints
 * the success flag from element 0 of the result and the base64 transaction hash from the
 * Transaction in element 1.
 */
package com.lorvomex.sdk;

import com.lorvomex.smartcontact.SmartContract;

import java.util.Base64;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import peer.PeerOuterClass;

import transaction.TransactionOuterClass;

	public class testTx {
		public static Log log = LogFactory.getLog(testTx.class);

		public static void main(String[] args) throws Exception {
			SmartContract smartContract = new SmartContract();
			System.out.println("-----------初始化init交易------------");
			// The result list uses the same layout that the wallet SDK relies on: element 0 is a
			// BlockchainBool and element 1 is the Transaction.
			List<Object> list = smartContract.createNewTransactionByContract("test8","7","init","a","100","b","200");	
			PeerOuterClass.BlockchainBool blockchainBool = (PeerOuterClass.BlockchainBool) list.get(0);
			System.out.println("合约交易是否成功："+blockchainBool.getOk());
			TransactionOuterClass.Transaction tx = (TransactionOuterClass.Transaction) list.get(1);
			byte[] hashdatabytes = tx.getHeader().getTransactionHash().toByteArray(); 


			Base64.Encoder encoder = Base64.getEncoder();   
			String encodedText = encoder.encodeToString(hashdatabytes);
			System.out.println("合约交易哈希base64格式:"+encodedText);
			System.out.println("-----------初始化init交易------------");

		}
	}
