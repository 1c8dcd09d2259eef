/*
 * Caches an int read from a supplier. The constructor takes the first reading, so currentValue is
 * valid at once. Each applyPending call replaces the cached value with a fresh reading, which
 * currentValue returns until the next call.
 */
package camera;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.IntSupplier;

// Rotations read from the source are posted to pending; a flush applies the source's latest one.
public final class RotationMonitor {
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public final IntSupplier source;
    public int applied;

    public RotationMonitor(IntSupplier source) {
        this.source = source;
        applied = source.getAsInt();
    }

    public int currentValue() {
        return applied;
    }

    public void applyPending() {
        applied = source.getAsInt();
    }
}
