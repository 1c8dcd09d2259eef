/*
 * Keeps a task's completion state under lock, together with a queue of listeners. Results go
 * through the completion source. isSuccessful reads complete and exception together under lock, so
 * it never sees one updated without the other.
 */
package core;

import app.tasks.CompleteCallback;
import app.tasks.TaskCompletionSource;

import listeners.ListenerQueue;

public final class TaskImpl {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public final TaskCompletionSource source;
    public boolean complete;
    public Object result;
    public Exception exception;

    public TaskImpl(TaskCompletionSource source) {
        this.source = source;
    }

    public boolean complete(Object result) {
        return source.trySetResult(result);
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    // A listener added after completion is told at once.
    public void addListener(CompleteCallback callback) {
        listeners.add(callback);
        synchronized (lock) {
            // Queuing before this locked check means a task that is already complete still flushes
            // the new listener just below, outside the lock.
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }
}
