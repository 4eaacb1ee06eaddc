/*
 * Asks the SDK Client for a transaction's index position within its block, given the base64
 * transaction hash, and prints the returned string.
 */
package com.lorvomex.test.sdk;

import com.lorvomex.sdk.Client;

public class testGetTxIndex {
    public static void main(String[] args) {
        /**
         * 获取区块链交易在块中的索引位置
         */
        // base64编码的tx_hash
        String hashData = "WfxErbzvTUklxGPr0T3jAS/PQJjeIKWjZWIhteBznPg=";

        Client client = new Client();
        
        String blockchainNumber = client.blockchainGetTransactionIndex_format(hashData);
        System.out.println(blockchainNumber);
    }

}
