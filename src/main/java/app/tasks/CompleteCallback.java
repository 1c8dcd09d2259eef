/*
 * Contract for receiving a finished TaskImpl, implemented by ExecutorListener and NoOpListener.
 */
package app.tasks;

import core.TaskImpl;

public interface CompleteCallback {

    void onComplete(TaskImpl task);
}
