/*
 * Declares a function from an object to a ListenableFuture of the result.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture<Object> apply(Object input);
}
