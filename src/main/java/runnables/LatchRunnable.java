/*
 * Runs a task and then counts down a latch, so a waiting thread learns that the task finished.
 */
package runnables;

import java.util.concurrent.CountDownLatch;

public final class LatchRunnable implements Runnable {
    public final Runnable task;
    public final CountDownLatch latch;

    public LatchRunnable(int kind, Runnable task, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        task.run();
        // If task.run throws, countDown is skipped, and a waiter stays blocked until its own
        // timeout, if it set one.
        latch.countDown();
    }
}
