/*
 * Tracks progress toward a requested token amount for one pubkey hash: amount is the target and
 * actual what has been gathered. amt() gives the shortfall, e.g. amount 10 and actual 4 give 6,
 * and isdone() is true once actual reaches amount.
 */
package com.lorvomex.smartcontact.wallet.store;

public class TokenAddrAmt {
    byte[] pubHash;
    long actual;
    long amount;

    public byte[] getPubHash() {
        return pubHash;
    }

    public void setPubHash(byte[] pubHash) {
        this.pubHash = pubHash;
    }

    public long getActual() {
        return actual;
    }

    public void setActual(long actual) {
        this.actual = actual;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
    public  boolean isdone(){
        return actual>=amount;
    }
    public long  amt(){
        return amount-actual;
    }
}
