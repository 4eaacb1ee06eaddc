/*
 * Groups per-address amount trackers under one token type; addrs stays null until set.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.util.ArrayList;

public class TokenAddrMap {
    byte[] typ;
    ArrayList<TokenAddrAmt> addrs ;

    public byte[] getTyp() {
        return typ;
    }

    public void setTyp(byte[] typ) {
        this.typ = typ;
    }

    public ArrayList<TokenAddrAmt> getAddrs() {
        return addrs;
    }

    public void setAddrs(ArrayList<TokenAddrAmt> addrs) {
        this.addrs = addrs;
    }
}
