/*
 * Holds a transaction id and a creation time as a plain mutable bean whose setters do no checking.
 */
package com.lorvomex.smartcontact.wallet.store;

public class BizObj {
    String txId;
    long createdAt;

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
