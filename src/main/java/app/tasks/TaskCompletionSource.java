/*
 * Completes its TaskImpl at most once, with either a result or an exception. Each setter marks the
 * task complete under the task's lock and then, after releasing it, flushes the listener queue
 * with the task. A second completion attempt returns false and flushes nothing.
 */
package app.tasks;

import core.TaskImpl;

import common.Checks;

import listeners.ListenerQueue;

public final class TaskCompletionSource {

    public final TaskImpl task = new TaskImpl(this);

    public final boolean trySetResult(Object result) {
        TaskImpl task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = result;
        }
        ((ListenerQueue) task.listeners).flush(task);
        return true;
    }

    public final boolean trySetException(Exception error) {
        TaskImpl task = this.task;
        // A null exception throws before the lock is taken, leaving the task incomplete.
        Checks.notNull(error, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = error;
        }
        ((ListenerQueue) task.listeners).flush(task);
        return true;
    }
}
