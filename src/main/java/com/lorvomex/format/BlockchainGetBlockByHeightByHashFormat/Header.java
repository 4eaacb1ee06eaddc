/*
 * Public-field holder for a block header returned by a height or hash lookup, with height and
 * timestamp as longs and hashes as strings.
 */
package com.lorvomex.format.BlockchainGetBlockByHeightByHashFormat;

public class Header {
        //区块高度
        public long heght;
        //区块哈希
        public String blockHash;
        //时间戳
        public long timestamp;
        //前置区块hash
        public String previousHash;
        //世界状态根hash
        public String worldStateRoot;
        //交易根Hash
        public String transactionRoot;
}
