/*
 * Runs one hundred passes. Each pass asks LevDBConnector for the bucket_block store, writes key7
 * through OperateLeveldbStore, then asks for the bucket_finish store, printing a start, middle and
 * end marker.
 */
package com.lorvomex.test.leveldb;

import com.lorvomex.smartcontact.wallet.store.LevDBConnector;
import com.lorvomex.smartcontact.wallet.store.OperateLeveldbStore;

import java.io.IOException;

import org.iq80.leveldb.DB;

public class testLevelDBLock2 {

    static DB bucket_block = null;
    static DB bucket_finish = null;
    
    public static void main(String[] args) throws IOException
    {
        LevDBConnector Cnt=new LevDBConnector();
        
        
        for (int i = 0; i < 100; ++i)
        {
            System.out.println("第" + i + "次开始");
            
            // The same path is requested again on every pass while the handles from earlier passes
            // stay open; the markers around this call show which step each pass reaches.
            bucket_block = Cnt.creatDB("i:\\leveldata\\bucket_block");
            
            OperateLeveldbStore olbs1 = new OperateLeveldbStore();
            olbs1.put(bucket_block,"key7".getBytes(),"value7".getBytes());
                      
            System.out.println("第" + i + "次进行中");
            
            
            bucket_finish = Cnt.creatDB("i://leveldata//bucket_finish");
    
            System.out.println("第" + i + "次结束");
        }
    
    }
}
