/*
 * Writes key-value pairs to LevelDB: each store call commits one put in its own write batch, while
 * put writes directly and logs key and value lengths. Each method returns true once the write
 * completes; failures surface as exceptions.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.WriteBatch;

public class OperateLeveldbStore {
    /**
     * Always writes the same fixed key, so only the latest JSON text is kept, encoded as UTF-8.
     */
    public static boolean store(DB db, String txjsonstr) throws IOException {
        WriteBatch writeBatch = db.createWriteBatch();
        byte[] key ="txsList".getBytes();
            writeBatch.put(key,txjsonstr.getBytes(StandardCharsets.UTF_8));
        db.write(writeBatch);
        writeBatch.close();
        return  true;
    }
    public static boolean store(DB db, byte[] index,byte[] value) throws IOException {
        WriteBatch writeBatch = db.createWriteBatch();
        writeBatch.put(index,value);
        db.write(writeBatch);
        writeBatch.close();
        return  true;
    }
    public static boolean put(DB db, byte[] index,byte[] value) throws IOException {
        System.out.println("indexlength:"+index.length+",vallength:"+value.length);
        db.put(index,value);
        return  true;
    }
}
