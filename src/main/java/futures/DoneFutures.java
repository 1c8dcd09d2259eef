/*
 * A shared future that is already complete with a null value.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class DoneFutures {
    public static final ListenableFuture<Object> EMPTY = new ImmediateFuture(0, null);
}
