/*
 * Asks the SDK Client for the block at height 2 and prints the formatted string it returns.
 */
package com.lorvomex.test.sdk;

import com.lorvomex.sdk.Client;

public class testGetBlockByHeight {
    public static void main(String[] args) {
        /**
         * 通过区块高度获取区块数据
         */
        int height = 2;

        Client client = new Client();
        
        String block = client.blockchainGetBlockByHeight_format(height);
        System.out.println(block);
    }

}
