/*
 * Transaction helpers: merging outputs that share token type and recipient, and building the byte
 * fingerprint that duplicate detection hashes.
 */
package com.lorvomex.smartcontact.wallet.store;

import com.lorvomex.bitstream.BitStream;

import java.util.ArrayList;
import java.util.Arrays;

import transaction.TransactionOuterClass;

public class Storer {
   /**
    * Sums values of outputs with equal token type and pubkey hash into the first one seen, keeping
    * first-seen order, e.g. [A:5, B:2, A:3] gives [A:8, B:2]. The first output object is changed
    * in place; lists of fewer than two are returned unchanged.
    */
   public ArrayList<Tx_Output> mergeUTXO( ArrayList<Tx_Output> outputs) throws Exception {
        if(outputs.size()<2){
            return outputs;
        }
        ArrayList<Tx_Output> newoutputs=new ArrayList<Tx_Output>();
        for (int m = 0; m < outputs.size(); m++) {
            boolean exist=false;
            int index =0;
            for(index = 0; index < newoutputs.size(); index++) {
                if (Arrays.equals(outputs.get(m).getTokenType(), newoutputs.get(index).getTokenType())&& Arrays.equals(outputs.get(m).getPubkeyHash(), newoutputs.get(index).getPubkeyHash())){
                    exist=true;
                    long num = newoutputs.get(index).getValue() + outputs.get(m).getValue();
                 newoutputs.get(index).setValue(num);
                    break;
                }
            }
            if (!exist){
                newoutputs.add(outputs.get(m));
            }
        }
        return newoutputs;
    }
    /**
     * Concatenates the serialized smart contract, then each input, then each output, leaving out
     * the header, so transactions with the same content but different headers share a fingerprint.
     */
    public byte[] calcTxFingerprint(TransactionOuterClass.Transaction  tran) throws Exception {
        byte[] bizData=new byte[0];
        bizData=BitStream.byteMerger(bizData,tran.getSmartContract().toByteArray());
        for (TransactionOuterClass.TXInput i : tran.getTxInputList()){
            bizData=BitStream.byteMerger(bizData,i.toByteArray());
        }
        for (TransactionOuterClass.TXOutput o : tran.getTxOutputList()){
            bizData=BitStream.byteMerger(bizData,o.toByteArray());
        }
        return bizData;
    }
}
