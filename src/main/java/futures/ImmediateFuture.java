/*
 * Completes itself in the constructor, so it is already done before any caller sees it. For kind 1
 * the value must be a Throwable, or the cast throws ClassCastException.
 */
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * An already completed future: kind 1 fails with the given Throwable, any other kind succeeds with the value.
 */
public final class ImmediateFuture extends AbstractResolvableFuture<Object> {
    public ImmediateFuture(int kind, Object value) {
        if (kind == 1) {
            setException((Throwable) value);
        } else {
            set(value);
        }
    }
}
