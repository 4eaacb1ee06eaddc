/*
 * Gets handles for two LevelDB stores through LevDBConnector, writes the same key and value into
 * the first one hundred times through OperateLeveldbStore, then closes that first store.
 */
package com.lorvomex.test.leveldb;

import com.lorvomex.smartcontact.wallet.store.LevDBConnector;
import com.lorvomex.smartcontact.wallet.store.OperateLeveldbStore;

import java.io.IOException;

import org.iq80.leveldb.DB;

public class testLevelDBLock {

    /**
     * Static so that main can fill it; it holds the store the loop writes to.
     */
    static DB bucket_block = null;
    static DB bucket_finish = null;
    
    public static void main(String[] args) throws IOException
    {       
        // 数据库管理器，connector

        LevDBConnector Cnt=null;
        Cnt=new LevDBConnector();
        
        
        bucket_block = Cnt.creatDB("i:\\leveldata\\bucket_block");
        bucket_finish = Cnt.creatDB("i://leveldata//bucket_finish");
        
        // Each pass writes key7 with value7 again, so the store keeps one entry for that key; the
        // printed text is the bucket_finish path, not a value read back.
        for (int i = 0; i < 100; ++i)
        {            
            OperateLeveldbStore olbs1 = new OperateLeveldbStore();
            olbs1.put(bucket_block,"key7".getBytes(),"value7".getBytes());
            System.out.println("i://leveldata//bucket_finish");
        }
        
        bucket_block.close();
    }
}
