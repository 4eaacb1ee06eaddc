/*
 * Holds one transfer request: an amount of a token type sent to toAddr together with a pubkeyHash.
 * No validation is done.
 */
package com.lorvomex.smartcontact.wallet.store;

public class TokenTransfer {
    String toAddr;
    /**
     * The setter stores the caller's array itself, so later changes to that array show through
     * here, and the same holds for tokenType.
     */
    byte[] pubkeyHash;
    long amount;
    byte[] tokenType;

    public String getToAddr() {
        return toAddr;
    }

    public void setToAddr(String toAddr) {
        this.toAddr = toAddr;
    }

    public byte[] getPubkeyHash() {
        return pubkeyHash;
    }

    public void setPubkeyHash(byte[] pubkeyHash) {
        this.pubkeyHash = pubkeyHash;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public byte[] getTokenType() {
        return tokenType;
    }

    public void setTokenType(byte[] tokenType) {
        this.tokenType = tokenType;
    }
}
