/*
 * Holds a contract's result as two strings, status and payload.
 */
package com.lorvomex.format.GetTxByTxHashByTxIndexFormat;

public class ContractResult {
    public String status;
    public String payload;
}
