/*
 * Routes a completed task to an executor according to a mode fixed at construction. Mode 0 runs a
 * CallbackRunnable only for unsuccessful tasks, and mode 1 runs a ListenerRunnable only for
 * successful ones. Any other mode, including 2 from the two-argument constructor, runs a
 * ListenerRunnable for every task. Each runnable receives this listener and the task, and dispatch
 * briefly takes the lock before executing.
 */
package app.tasks;

import core.TaskImpl;

import dispatch.ListenerRunnable;

import futures.CallbackRunnable;

import java.util.concurrent.Executor;

public final class ExecutorListener implements CompleteCallback {

    public final int mode;
    public final Object lock;
    public final Executor executor;
    public final Object listener;

    /**
     * Both branches assign the same fields, so only the stored mode changes later behavior.
     */
    public ExecutorListener(Executor executor, DelegateHolder listener, int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 1:
                this.lock = new Object();
                this.executor = executor;
                this.listener = listener;
                break;
            default:
                this.lock = new Object();
                this.executor = executor;
                this.listener = listener;
        }

    }

    public ExecutorListener(Executor executor, CompleteListener listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskImpl task) {
        switch (this.mode) {
            case 0:
                if (!task.isSuccessful()) {
                    synchronized (this.lock) {

                    }

                    this.executor.execute(new CallbackRunnable(this, task, 6, false));
                }
                break;
            case 1:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {

                    }

                    this.executor.execute(new ListenerRunnable(this, task, 6, false));
                }
                break;
            default:
                synchronized (this.lock) {

                }

                // This default branch dispatches regardless of success or failure, with code 5
                // instead of 6.
                this.executor.execute(new ListenerRunnable(this, task, 5, false));
        }

    }
}
