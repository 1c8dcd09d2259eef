/*
 * Queues tasks under its own lock and keeps at most one drain job on the delegate, which runs the
 * queued tasks in order until none are left.
 */
package Q;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs its tasks one at a time, in order, on the delegate executor.
public final class SequentialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            tasks.add(task);
            // A drain is already running and will reach this task, so no second job starts.
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(() -> {
            while (true) {
                Runnable next;
                synchronized (this) {
                    next = tasks.poll();
                    if (next == null) {
                        // running is cleared under the same lock that add uses, so a task queued
                        // after this point starts a new drain.
                        running = false;
                        return;
                    }
                }
                next.run();
            }
        });
    }
}
