/*
 * Passes each emitted value and its continuation to the wrapped collector and returns that result
 * unchanged; the kind is not stored.
 */
package adapters;

import kotlin.coroutines.Continuation;
import flow.ValueCollector;

// Kind 2, the only one used: hands each value on to the collector it wraps.
public final class CollectorAdapter implements ValueCollector {
    private final ValueCollector collector;

    public CollectorAdapter(int kind, ValueCollector collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation<Object> continuation) {
        return collector.emit(value, continuation);
    }
}
