/*
 * Returns the value stored for a key, or null when the key is absent.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.io.IOException;

import org.iq80.leveldb.DB;

public class OperateLeveldbRead {
    public byte[] read(DB db, byte[] arg) throws IOException {
        byte[] key =arg;
        byte[] res=db.get(key);
        return res;
    }
}
