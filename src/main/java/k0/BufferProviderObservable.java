/*
 * Starts INACTIVE; the LinkedHashMap keeps observers in the order they were added.
 */
package k0;

import java.util.LinkedHashMap;
import java.util.Map;

import f0.BufferProviderState;

// An observable buffer provider state: q maps observers to their executors, r is the state.
public final class BufferProviderObservable {
    public final Map<Object, Object> q = new LinkedHashMap<>();
    public BufferProviderState r = BufferProviderState.INACTIVE;
}
