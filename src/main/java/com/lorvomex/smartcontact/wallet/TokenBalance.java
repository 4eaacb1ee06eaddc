package com.lorvomex.smartcontact.wallet;

import java.util.HashMap;

/*
 * TokenBalance is the total balance and the balance of each token type
 */
public class TokenBalance {
    long total;
    HashMap<String, Long> detail;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public HashMap<String, Long> getDetail() {
        return detail;
    }

    public void setDetail(HashMap<String, Long> detail) {
        this.detail = detail;
    }
}
