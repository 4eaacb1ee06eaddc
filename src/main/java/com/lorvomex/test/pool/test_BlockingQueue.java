/*
 * Runs a producer thread and a consumer thread over a LinkedBlockingQueue that holds at most one
 * Integer. The producer waits one second, increments its counter and puts the value, blocking
 * while the slot is full. The consumer takes values, blocking while the queue is empty, and prints
 * each one. Neither loop ends, so the program keeps running after main returns.
 */
package com.lorvomex.test.pool;

import java.util.concurrent.LinkedBlockingQueue;

public class test_BlockingQueue
{
    public static void main(String[] args)
    {
        final LinkedBlockingQueue<Integer> readyChan = new LinkedBlockingQueue<Integer>(1);
        
        Runnable push = new Runnable()
        {
            // This is a field of the anonymous Runnable, so the count survives across loop passes
            // and the values start at 1.
            int i = 0;
            
            @Override
            public void run()
            {
                while (true)
                {
                    try
                    {
                        Thread.sleep(1000L);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    
                    i++;
                    
                    try
                    {
                        readyChan.put(i);
                        System.out.println("放进一个数据" + i );
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        };
        
        Runnable pop = new Runnable()
        {
            @Override
            public void run()
            {
                while (true)
                {
                    try
                    {
                        Integer t = readyChan.take();
                        
                        System.out.println("取出一个数据" + t );
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        };
        
        Thread producerThread = new Thread(push);
        Thread customerThread = new Thread(pop);
        
        producerThread.start();
        customerThread.start();
        
    }
}
