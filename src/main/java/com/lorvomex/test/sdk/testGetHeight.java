/*
 * Asks the SDK Client for the blockchain height and prints the formatted string it returns.
 */
package com.lorvomex.test.sdk;

import com.lorvomex.sdk.Client;

public class testGetHeight {
    public static void main(String[] args) {
        /**
         * 获取区块链的高度
         */
        Client client = new Client();
        
        String bNumber = client.blockchainGetHeight_format();
        System.out.println(bNumber);
    }

}
