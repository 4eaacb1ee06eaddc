/*
 * Wraps raw transaction bytes with a block height, a retry count and a creation time. Only tx and
 * createdAt can be read back.
 */
package com.lorvomex.smartcontact.wallet.store;

public class TxWrapper {
    /**
     * The bytes are held by reference, exactly as passed to setTx.
     */
    byte[] tx;
    long blockH;
    int retry;
    long createdAt;

    public byte[] getTx() {
        return tx;
    }

    public void setTx(byte[] tx) {
        this.tx = tx;
    }

    public void setBlockH(long blockH) {
        this.blockH = blockH;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
