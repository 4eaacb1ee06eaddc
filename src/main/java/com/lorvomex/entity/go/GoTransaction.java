/*
 * Plain mutable holder for a transaction's contract bytes, records, argument arrays and a header
 * that is itself a GoTransaction. The setters keep the given array references without copying, so
 * later changes to those arrays show through the getters.
 */
package com.lorvomex.entity.go;

public class GoTransaction {

    private byte[] SmartContract ;

    private byte[][] Records;

    private GoTransaction Header;

    private byte[][] SmartContractArgs;

    public byte[] getSmartContract() {
        return SmartContract;
    }

    public void setSmartContract(byte[] smartContract) {
        SmartContract = smartContract;
    }

    public byte[][] getRecords() {
        return Records;
    }

    public void setRecords(byte[][] records) {
        Records = records;
    }

    public GoTransaction getHeader() {
        return Header;
    }

    public void setHeader(GoTransaction header) {
        Header = header;
    }

    public byte[][] getSmartContractArgs() {
        return SmartContractArgs;
    }

    public void setSmartContractArgs(byte[][] smartContractArgs) {
        SmartContractArgs = smartContractArgs;
    }
}
