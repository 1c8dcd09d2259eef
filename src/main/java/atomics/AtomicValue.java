/*
 * A volatile reference with lock-free compare-and-set through one shared field updater; the
 * comparison is by identity, so an equal but distinct object does not match.
 */
package atomics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValue {
    public static final AtomicReferenceFieldUpdater<AtomicValue, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AtomicValue.class, Object.class, "value");
    public volatile Object value;

    public AtomicValue(Object value) {
        this.value = value;
    }

    public boolean compareAndSet(Object expected, Object value) {
        return UPDATER.compareAndSet(this, expected, value);
    }
}
