package com.lorvomex.format.BlockchainGetBlockByHeightByHashFormat;

//区块高度查、区块hash的请求返回区块
public class BlockchainGetBlockByHeightByHashFormat {
    //请求区块头
    public Header header;
    //请求区块交易用Base64转成字符串的数组
    public String[] txs;
}
