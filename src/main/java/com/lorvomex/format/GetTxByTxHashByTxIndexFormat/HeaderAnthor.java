/*
 * Transaction header fields that Client copies from a fetched transaction.
 */
package com.lorvomex.format.GetTxByTxHashByTxIndexFormat;

public class HeaderAnthor {
    public int version;
    public long timestamp;
    public String transactionHash;
}
