/*
 * Main gets handles for two LevelDB stores, writes key7 into bucket_block one hundred times
 * through OperateLeveldbStore, and closes that store. Two instance methods each open a store
 * through a connector passed in, scan all of its entries under a snapshot and print them as UTF-8
 * text. They then close the iterator, the snapshot and the store, in that order. The second method
 * first writes k2, so its scan includes that entry.
 */
package com.lorvomex.test.leveldb;

import com.lorvomex.smartcontact.wallet.store.LevDBConnector;
import com.lorvomex.smartcontact.wallet.store.OperateLeveldbStore;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.DBIterator;
import org.iq80.leveldb.ReadOptions;
import org.iq80.leveldb.Snapshot;

public class testTwolevelDB {
    
    static DB bucket_block = null;
    static DB bucket_finish = null;
    
    public static void main(String[] args) throws IOException
    {       
        // 数据库管理器，connector

        LevDBConnector Cnt=null;
        Cnt=new LevDBConnector();
        
        
        bucket_block = Cnt.creatDB("i:\\leveldata\\bucket_block");
        bucket_finish = Cnt.creatDB("i://leveldata//bucket_finish");
        
        // Rewriting the same key leaves a single entry for key7; each pass prints the
        // bucket_finish path as a progress line.
        for (int i = 0; i < 100; ++i)
        {            
            OperateLeveldbStore olbs1 = new OperateLeveldbStore();
            olbs1.put(bucket_block,"key7".getBytes(),"value7".getBytes());
            System.out.println("i://leveldata//bucket_finish");
        }
        
        bucket_block.close();
    }
    
    /**
     * 通过快照读取 bucket_block 中的全部数据，然后关闭数据库
     */
    public void operaterDB1(LevDBConnector Cnt1) throws IOException
    {
        Charset charset = Charset.forName("utf-8");
        
        System.out.println("new db1 ");
        DB db1 = Cnt1.creatDB("i:\\leveldata\\bucket_block");
        
        // The snapshot fixes the view at this point, so the scan sees one consistent set of
        // entries even if writes continue.
        Snapshot snapshot = db1.getSnapshot();
        ReadOptions readOptions = new ReadOptions();
        readOptions.fillCache(false);
        readOptions.snapshot(snapshot);
        DBIterator iterator=db1.iterator(readOptions);
        
        while (iterator.hasNext()) {
          Map.Entry<byte[], byte[]> item = iterator.next();
          String key=new String(item.getKey(),charset);
          String value=new String(item.getValue(),charset);
          System.out.println(key+":"+value);
        }
        // The iterator is closed before the snapshot, and the snapshot before the store, because
        // both depend on the open store.
        iterator.close();
        snapshot.close();
        
        db1.close();
        
    }
    
    
    /**
     * 写入一条数据后通过快照读取 bucket_finish 中的全部数据，然后关闭数据库
     */
    public void operaterDB2(LevDBConnector Cnt2) throws IOException
    {
        Charset charset = Charset.forName("utf-8");
        
        System.out.println("new db2 ");
        // The directory in this path differs from the bucket_finish path used by main, so it names
        // a separate store.
        DB db2 = Cnt2.creatDB("I://testleveldb//bucket_finish");
        System.out.println("db2 save");
        // The write happens before the snapshot is taken, so k2 with v222222 is always among the
        // printed entries.
        db2.put("k2".getBytes(), "v222222".getBytes());
        
        Snapshot snapshot2 = db2.getSnapshot();
        ReadOptions readOptions2 = new ReadOptions();
        readOptions2.fillCache(false);
        readOptions2.snapshot(snapshot2);

        DBIterator iterator2=db2.iterator(readOptions2);
        
        
        while (iterator2.hasNext()) {
          Map.Entry<byte[], byte[]> item2 = iterator2.next();
          String key2=new String(item2.getKey(),charset);
          String value2=new String(item2.getValue(),charset);
          System.out.println(key2+":"+value2);
        }
        iterator2.close();
        snapshot2.close();
        
        db2.close();
        
    }
}
