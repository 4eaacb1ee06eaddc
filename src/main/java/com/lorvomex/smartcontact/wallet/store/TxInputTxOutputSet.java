/*
 * Pairs a list of transaction inputs with a list of outputs, both starting empty.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.util.ArrayList;

public class TxInputTxOutputSet {
    ArrayList<Tx_Input> txInputArrayList = new ArrayList<Tx_Input>();
    ArrayList<Tx_Output> txOutputArrayList = new ArrayList<Tx_Output>();

    /**
     * This returns the live list, so callers can add to it directly, and the same holds for the
     * output list.
     */
    public ArrayList<Tx_Input> getTxInputArrayList() {
        return txInputArrayList;
    }

    /**
     * The setter replaces the list wholesale, and a null argument makes the getter return null.
     */
    public void setTxInputArrayList(ArrayList<Tx_Input> txInputArrayList) {
        this.txInputArrayList = txInputArrayList;
    }

    public ArrayList<Tx_Output> getTxOutputArrayList() {
        return txOutputArrayList;
    }

    public void setTxOutputArrayList(ArrayList<Tx_Output> txOutputArrayList) {
        this.txOutputArrayList = txOutputArrayList;
    }
}
