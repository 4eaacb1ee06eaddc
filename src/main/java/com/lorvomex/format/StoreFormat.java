/*
 * Holds a recorded block hash string in Figure and a true/false flag in OK.
 */
package com.lorvomex.format;

public class StoreFormat {
    //记录区块hash
    public String Figure;
    //判断是否true/false
    public boolean OK;
}
