/*
 * Groups payment targets by token type and pays amounts out to them. Types are compared by array
 * content, and each type keeps its receivers in the order they were appended. accumulate walks one
 * type's receivers, adds each payment to the receiver's actual amount and emits one Tx_Output per
 * payment. The isDone checks then report whether every receiver of one type, or of all types, is
 * satisfied.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.util.ArrayList;
import java.util.Arrays;

/*
 * TokenAmount keeps, for each token type, what each receiver still needs
 */
public class TokenAmount {
    ArrayList<TokenAddrMap> maps = new ArrayList<TokenAddrMap>();

    /**
     * This is a linear search by content that returns the first matching group, or null.
     */
    private TokenAddrMap find(byte[] tokenType) {
        for (TokenAddrMap m : maps) {
            if (Arrays.equals(m.getTyp(), tokenType)) {
                return m;
            }
        }
        return null;
    }

    /**
     * The first append for a type creates its group, and later appends with an equal array join
     * that same group.
     */
    public void append(byte[] tokenType, TokenAddrAmt addrAmt) {
        TokenAddrMap m = find(tokenType);
        if (m == null) {
            m = new TokenAddrMap();
            m.setTyp(tokenType);
            m.setAddrs(new ArrayList<TokenAddrAmt>());
            maps.add(m);
        }
        m.getAddrs().add(addrAmt);
    }

    public boolean isTypeDone(byte[] tokenType) {
        TokenAddrMap m = find(tokenType);
        if (m == null) {
            // A type with no group counts as done, and isDone is true for an empty list.
            return true;
        }
        for (TokenAddrAmt a : m.getAddrs()) {
            if (!a.isdone()) {
                return false;
            }
        }
        return true;
    }

    public boolean isDone() {
        for (TokenAddrMap m : maps) {
            if (!isTypeDone(m.getTyp())) {
                return false;
            }
        }
        return true;
    }

    // accumulate pays value out to the receivers of this token type that are not done yet;
    // the amt of the result is what is left of value
    public ResultOfAccumulate accumulate(byte[] tokenType, long value) {
        ResultOfAccumulate result = new ResultOfAccumulate();
        ArrayList<Tx_Output> outputs = new ArrayList<Tx_Output>();
        TokenAddrMap m = find(tokenType);
        if (m != null) {
            for (TokenAddrAmt a : m.getAddrs()) {
                if (value <= 0) {
                    break;
                }
                if (a.isdone()) {
                    continue;
                }
                long pay = Math.min(value, a.amt());
                // Receivers are updated in place, so a later call or an isDone check sees these
                // payments.
                a.setActual(a.getActual() + pay);
                value -= pay;
                Tx_Output out = new Tx_Output();
                out.setValue(pay);
                // Each output shares the caller's tokenType array and the receiver's hash array
                // rather than a copy.
                out.setTokenType(tokenType);
                out.setPubkeyHash(a.getPubHash());
                outputs.add(out);
            }
        }
        result.setOutputArrayList(outputs);
        result.setAmt(value);
        return result;
    }
}
