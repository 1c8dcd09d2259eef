/*
 * Runs commands on a cached thread pool owned by this instance. The pool reuses idle threads and
 * adds new ones as needed. kind is ignored.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerExecutor implements Executor {
    public final ExecutorService pool = Executors.newCachedThreadPool();

    public WorkerExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
