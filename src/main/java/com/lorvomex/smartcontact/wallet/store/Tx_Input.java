/*
 * Refers to an earlier output by txId and vout index and carries pubkey and signture bytes. All
 * arrays are stored by reference.
 */
package com.lorvomex.smartcontact.wallet.store;

public class Tx_Input {
    byte[] txId;
    /**
     * vout is an index into the referenced transaction's outputs, not an output object.
     */
    int vout;
    byte[] pubkey;
    byte[] signture;

    public byte[] getTxId() {
        return txId;
    }

    public void setTxId(byte[] txId) {
        this.txId = txId;
    }

    public int getVout() {
        return vout;
    }

    public void setVout(int vout) {
        this.vout = vout;
    }

    public byte[] getPubkey() {
        return pubkey;
    }

    public void setPubkey(byte[] pubkey) {
        this.pubkey = pubkey;
    }

    public byte[] getSignture() {
        return signture;
    }

    public void setSignture(byte[] signture) {
        this.signture = signture;
    }
}
