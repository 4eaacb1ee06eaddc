/*
 * Asks the SDK Client for a block by its base64 block hash and prints the formatted string it
 * returns.
 */
package com.lorvomex.test.sdk;

import com.lorvomex.sdk.Client;

public class testGetBlockByBlockHash {
    
    public static void main(String[] args) {
        /**
         * 通过区块hash获取区块数据
         */
        String hash = "aqgyemvHVXaHFiK6jLPGgHfi+EHoYYPje7fiONCGGD0=";
        
        Client client = new Client();
        
        String str = client.blockchainGetBlockByHash_format(hash);
        System.out.println(str);
    }
}
