/*
 * Quartz job whose execute prints a marker line each time the scheduler fires it.
 */
package com.lorvomex.quartz;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class HelloJob implements Job {
        
      @Override
      public void execute(JobExecutionContext context)  
                  throws JobExecutionException {     
       // The returned JobDetail is discarded.
       context.getJobDetail();
       System.out.println("+++++++++++++++++++");
     }
}
