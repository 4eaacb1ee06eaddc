/*
 * Deletes one key through a single-entry write batch; it returns true unless the write throws, and
 * deleting an absent key is not an error.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.io.IOException;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.WriteBatch;

public class OperateLeveldbDelete {
        public boolean delete(DB db, byte[] arg) throws IOException {
            WriteBatch writeBatch = db.createWriteBatch();
            byte[] key =arg;
            writeBatch.delete(key);
            db.write(writeBatch);
            writeBatch.close();
            return  true;
        }
    }
