/*
 * Holds a transaction record as stored locally: version and timestamp, the hash, inputs and
 * outputs, smart contract call details, error code and message, contract writes, and a nested
 * contract response. vin, vout and scResult are created empty and are filled through their
 * getters, because they have no setters. Most other fields have only setters.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.util.ArrayList;
import java.util.Map;

/*
 * TxView is a transaction as kept in the local store
 */
public class TxView {
    int version;
    long timestamp;
    // Base64 of the transaction hash
    public String Hash;
    /**
     * There is no setter, so inputs are added through getVin().add, and vout works the same way.
     */
    ArrayList<Tx_Input> vin = new ArrayList<Tx_Input>();
    ArrayList<Tx_Output> vout = new ArrayList<Tx_Output>();
    int txType;
    String scName;
    String scVersion;
    String scMethod;
    /**
     * The maps are stored as given, without copying.
     */
    Map<String, Object> scArgs;
    int errCode;
    String errMsg;
    Map<String, String> scWrites;
    /**
     * This is never null unless reassigned, so getScResult can be written to in place.
     */
    ScResult scResult = new ScResult();

    // ScResult is the response of the smart contract
    public static class ScResult {
        int status;
        String message;
        String payload;

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Hash is also public, so it can be read or written without this accessor.
     */
    public String getHash() {
        return Hash;
    }

    public void setHash(String hash) {
        Hash = hash;
    }

    public ArrayList<Tx_Input> getVin() {
        return vin;
    }

    public ArrayList<Tx_Output> getVout() {
        return vout;
    }

    public void setTxType(int txType) {
        this.txType = txType;
    }

    public void setScName(String scName) {
        this.scName = scName;
    }

    public void setScVersion(String scVersion) {
        this.scVersion = scVersion;
    }

    public void setScMethod(String scMethod) {
        this.scMethod = scMethod;
    }

    public void setScArgs(Map<String, Object> scArgs) {
        this.scArgs = scArgs;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSCWrites(Map<String, String> scWrites) {
        this.scWrites = scWrites;
    }

    public ScResult getScResult() {
        return scResult;
    }
}
