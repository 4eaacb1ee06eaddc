/*
 * Asks the SDK Client for the height of the block that holds a transaction, given the transaction
 * hash in base64, and prints the returned string.
 */
package com.lorvomex.test.sdk;

import com.lorvomex.sdk.Client;

public class testGetBlockHeightByTx {
    public static void main(String[] args) {
        /**
         * 通过交易hash获取块高度
         */
        // 传入base64编码的txhash
        String hashData = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";

        Client client = new Client();
        String str = client.blockchainGetTransactionBlock_format(hashData);
        System.out.println(str);

    }

}
