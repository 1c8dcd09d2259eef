/*
 * Wraps a value in an already successful future, ImmediateFuture kind 0.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureFactory {
    public static ListenableFuture<Object> immediate(Object value) {
        return new ImmediateFuture(0, value);
    }
}
