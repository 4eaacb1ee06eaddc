/*
 * JSON shape for one transaction; Client fills header, smartContract and smartContractArgs as
 * Base64 strings.
 */
package com.lorvomex.format.GetTxByTxHashByTxIndexFormat;

public class GetTxByTxHashFormatByTxIndexFormat {
    public HeaderAnthor header;
    public String smartContract;
    public String[] smartContractArgs;
    public String code;
    public String message;
    public ContractResult contractResult;
    public String txRecords;
}
