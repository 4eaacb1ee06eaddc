/*
 * Shares one LinkedBlockingQueue of capacity one between two producer tasks and one consumer task,
 * each submitted to a cached thread pool. Put blocks while the slot is full and take blocks while
 * it is empty. The consumer prints values in arrival order, so the two producers' sequences
 * interleave.
 */
package com.lorvomex.test.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class test_Pool_LinkedBlockingQueue extends Thread
{
    /**
     * This is an instance field, so every task that calls push or pop on bq uses this same queue.
     */
    LinkedBlockingQueue<Integer> readyChan = new LinkedBlockingQueue<Integer>(1);
    
    public void push() throws Exception
    {
        // The counter is local to each call, so two concurrent push calls both produce 1, 2, 3 and
        // so on, rather than one shared sequence.
        int i = 0;
        
        while (true)
        {
            Thread.sleep(1000L);
            
            i++;
            
            readyChan.put(i);
            System.out.println("放进一个数据" + i );
        }
    }
    
    public void pop() throws Exception
    {
        while(true)
        {
            Integer t = readyChan.take();
            
            System.out.println("取出一个数据" + t );
        }
    }
    
    public static void main(String[] args) throws Exception 
    {
        test_Pool_LinkedBlockingQueue bq = new test_Pool_LinkedBlockingQueue();
        
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    bq.push();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        
        ExecutorService executorService1 = Executors.newCachedThreadPool();
        executorService1.submit(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    bq.push();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        
        ExecutorService executorService2 = Executors.newCachedThreadPool();
        // The consumer task goes to the first pool, next to the first producer.
        executorService.submit(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    bq.pop();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        
        // This prints as soon as the tasks are submitted; the pool threads keep running their
        // endless loops after main returns.
        System.out.println("main over");
    }
}
