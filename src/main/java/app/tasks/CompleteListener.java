/*
 * Contract for receiving a TaskImpl, passed to ExecutorListener's two-argument constructor.
 */
package app.tasks;

import core.TaskImpl;

public interface CompleteListener {

    void onComplete(TaskImpl task);
}
