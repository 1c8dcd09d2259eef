/*
 * Delivers a task's outcome to the listener wrapped by an ExecutorListener, cast to the type that
 * kind selects. The boolean argument is dropped.
 */
package dispatch;

import app.tasks.CompleteListener;
import app.tasks.DelegateHolder;
import app.tasks.ExecutorListener;

import core.TaskImpl;

public final class ListenerRunnable implements Runnable {
    public final ExecutorListener listener;
    public final TaskImpl task;
    public final int kind;

    public ListenerRunnable(ExecutorListener listener, TaskImpl task, int kind, boolean unused) {
        this.listener = listener;
        this.task = task;
        this.kind = kind;
    }

    // Kind 5 hands the task to a CompleteListener, kind 6 the result to a success listener.
    @Override
    public void run() {
        // Any kind other than 5 takes the success path. A listener of the wrong type then fails
        // with ClassCastException.
        if (kind == 5) {
            ((CompleteListener) listener.listener).onComplete(task);
        } else {
            ((DelegateHolder) listener.listener).onSuccess(task.result);
        }
    }
}
