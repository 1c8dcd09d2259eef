/*
 * A static factory that wraps a value in a new AtomicValue.
 */
package refs;

import atomics.AtomicValue;

public final class Refs {
    public static AtomicValue atomic(Object value) {
        return new AtomicValue(value);
    }
}
