/*
 * Completion callback that ignores its executor and listener and only null-checks the task it
 * receives.
 */
package app.tasks;

import core.TaskImpl;

import java.util.concurrent.Executor;

public final class NoOpListener implements CompleteCallback {

    public final Object lock = new Object();


    public NoOpListener(Executor executor, DelegateHolder listener) {

    }

    @Override
    public final void onComplete(TaskImpl task) {
        task.getClass();
    }
}
