/*
 * Queues completion callbacks under a lock on the deque and, on flush, hands the task to each one.
 * The lock is held only while polling, so callbacks run unlocked and may call add themselves; the
 * same loop drains those late additions.
 */
package listeners;

import app.tasks.CompleteCallback;

import core.TaskImpl;

import java.util.ArrayDeque;

public final class ListenerQueue {
    public final ArrayDeque<CompleteCallback> queue = new ArrayDeque<>();

    public void add(CompleteCallback callback) {
        synchronized (queue) {
            queue.add(callback);
        }
    }

    // Each callback is taken off the queue before it runs, so it hears the task once.
    public void flush(TaskImpl task) {
        while (true) {
            CompleteCallback callback;
            synchronized (queue) {
                callback = queue.poll();
            }
            // ArrayDeque rejects null elements, so a null poll always means the queue is empty.
            if (callback == null) {
                return;
            }
            callback.onComplete(task);
        }
    }
}
