/*
 * Asks the SDK Client for a transaction by its base64 transaction hash and prints the formatted
 * string it returns.
 */
package com.lorvomex.test.sdk;

import com.lorvomex.sdk.Client;

public class testGetTxByTxHash {
    public static void main(String[] args) {
        /**
         * 通过交易hash获取交易数据
         */
        // 传入base64编码的txhash
        String hashData ="rZMQk835/dnjhrUPGzZcJgYi4Ft7mDaphz1Pcd0ZlkU=";

        Client client = new Client();
    
        String str = client.blockchainGetTransaction_format(hashData);
        System.out.println(str);
    }

}
