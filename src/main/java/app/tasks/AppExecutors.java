/*
 * Holds two shared executors: a WorkerExecutor built with 2 and a UiExecutor built with 1.
 */
package app.tasks;

import executors.UiExecutor;
import executors.WorkerExecutor;

public abstract class AppExecutors {

    public static final WorkerExecutor workerExecutor = new WorkerExecutor(2);

    public static final UiExecutor uiExecutor = new UiExecutor(1);
}
