/*
 * Declares a suspending source that pushes its values into a ValueCollector.
 */
package flow;

import kotlin.coroutines.Continuation;

public interface ValueFlow {
    Object collect(ValueCollector collector, Continuation<Object> continuation);
}
