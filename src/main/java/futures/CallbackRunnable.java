/*
 * When run, passes the task's stored exception to the wrapped listener's onFailure. kind and the
 * boolean are ignored, and the listener must be a DelegateHolder.
 */
package futures;

import app.tasks.DelegateHolder;
import app.tasks.ExecutorListener;

import core.TaskImpl;

public final class CallbackRunnable implements Runnable {
    public final ExecutorListener listener;
    public final TaskImpl task;

    public CallbackRunnable(ExecutorListener listener, TaskImpl task, int kind, boolean unused) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        ((DelegateHolder) listener.listener).onFailure(task.exception);
    }
}
