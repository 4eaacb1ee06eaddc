/*
 * Opens the bucket_block store through LevDBConnector and prints every key and value in it as
 * UTF-8 text. It reads through a snapshot, so writes made during the scan are not seen.
 */
package com.lorvomex.test.leveldb;

import com.lorvomex.smartcontact.wallet.store.LevDBConnector;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.DBIterator;
import org.iq80.leveldb.ReadOptions;
import org.iq80.leveldb.Snapshot;

public class testReadDB {
    public static void main(String[] args) throws IOException {
        Charset charset = Charset.forName("utf-8");
        
        LevDBConnector getDB1=new LevDBConnector();
        
        System.out.println("new db1 ");
        DB db1 = getDB1.creatDB("F:\\leveldata\\bucket_block");
    
        // 通过快照读取全部数据
        Snapshot snapshot2 = db1.getSnapshot();
        ReadOptions readOptions = new ReadOptions();
        // With cache fill off, this one-off full scan does not load its blocks into the store's
        // read cache.
        readOptions.fillCache(false);
        readOptions.snapshot(snapshot2);
        DBIterator iterator=db1.iterator(readOptions);
        
        while (iterator.hasNext()) {
          Map.Entry<byte[], byte[]> item = iterator.next();
          // Keys and values are raw bytes; decoding them as UTF-8 turns any invalid byte sequences
          // into replacement characters.
          String key=new String(item.getKey(),charset);
          String value=new String(item.getValue(),charset);
          System.out.println(key+":"+value);
        }
        iterator.close();
  }

}
