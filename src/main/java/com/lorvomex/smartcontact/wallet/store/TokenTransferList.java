package com.lorvomex.smartcontact.wallet.store;

import java.util.ArrayList;
import java.util.Arrays;

public class TokenTransferList {
    ArrayList<TokenTransfer> tlist = new ArrayList<TokenTransfer>();

    public ArrayList<TokenTransfer> getTlist() {
        return tlist;
    }

    // has reports whether a transfer of this token type is in the list
    public boolean has(byte[] tokenType) {
        for (TokenTransfer t : tlist) {
            if (Arrays.equals(t.getTokenType(), tokenType)) {
                return true;
            }
        }
        return false;
    }
}
