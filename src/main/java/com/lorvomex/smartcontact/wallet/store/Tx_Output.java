/*
 * Describes one output: a value of a token type assigned to a pubkeyHash. TokenAmount.accumulate
 * builds these, one per payment.
 */
package com.lorvomex.smartcontact.wallet.store;

public class Tx_Output {
    /**
     * The value is a long count of the token.
     */
    long value;
    byte[] tokenType;
    byte[] pubkeyHash;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public byte[] getTokenType() {
        return tokenType;
    }

    public void setTokenType(byte[] tokenType) {
        this.tokenType = tokenType;
    }

    public byte[] getPubkeyHash() {
        return pubkeyHash;
    }

    public void setPubkeyHash(byte[] pubkeyHash) {
        this.pubkeyHash = pubkeyHash;
    }
}
