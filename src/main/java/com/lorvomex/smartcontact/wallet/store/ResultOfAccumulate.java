/*
 * Holds one accumulate step's result: the outputs to add, and amt, the leftover value findUTXOSet
 * returns to the sender as change when positive.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.util.ArrayList;

public class ResultOfAccumulate {
    ArrayList<Tx_Output> outputArrayList;
    long amt;

    public ArrayList<Tx_Output> getOutputArrayList() {
        return outputArrayList;
    }

    public void setOutputArrayList(ArrayList<Tx_Output> outputArrayList) {
        this.outputArrayList = outputArrayList;
    }

    public long getAmt() {
        return amt;
    }

    public void setAmt(long amt) {
        this.amt = amt;
    }
}
