/*
 * Runs HelloJob once inside a real Quartz scheduler and checks that it ran exactly once, threw
 * nothing and printed its marker. A job listener records each execution and its exception, then
 * releases a latch that the test waits on for up to ten seconds.
 */
package com.lorvomex.quartz;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.listeners.JobListenerSupport;

public class HelloJobTest {
	// 调度器触发一次 HelloJob：执行一次，无异常，打印其标记
	@Test
	public void runsOnceInScheduler() throws Exception {
		// A single worker thread and the in-memory RAMJobStore keep the scheduler self-contained,
		// with no database.
		Properties p = new Properties();
		p.setProperty("org.quartz.scheduler.instanceName", "HelloJobTest");
		p.setProperty("org.quartz.threadPool.threadCount", "1");
		p.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
		Scheduler scheduler = new StdSchedulerFactory(p).getScheduler();
		final CountDownLatch done = new CountDownLatch(1);
		final AtomicInteger runs = new AtomicInteger();
		final JobExecutionException[] error = new JobExecutionException[1];
		scheduler.getListenerManager().addJobListener(new JobListenerSupport() {
			public String getName() {
				return "runs";
			}

			public void jobWasExecuted(JobExecutionContext context, JobExecutionException e) {
				error[0] = e;
				runs.incrementAndGet();
				done.countDown();
			}
		});
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush makes the job's output reach the buffer as soon as the worker thread prints
		// it.
		System.setOut(new PrintStream(captured, true));
		try {
			scheduler.start();
			scheduler.scheduleJob(JobBuilder.newJob(HelloJob.class).build(), TriggerBuilder.newTrigger().startNow().build());
			assertTrue(done.await(10, TimeUnit.SECONDS));
			// shutdown(true) waits for running jobs to finish, so the listener's counts are final
			// before they are checked.
			scheduler.shutdown(true);
		} finally {
			System.setOut(out);
		}
		assertEquals(1, runs.get());
		assertNull(error[0]);
		assertTrue(captured.toString().contains("+++++++++++++++++++"));
	}
}
