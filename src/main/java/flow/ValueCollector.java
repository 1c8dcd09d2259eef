/*
 * Declares a suspending receiver: emit takes one value and a Continuation.
 */
package flow;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object emit(Object value, Continuation<Object> continuation);
}
