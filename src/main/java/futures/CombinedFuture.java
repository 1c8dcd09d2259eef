/*
 * Registers one callback on each input future. Each callback writes its value into a shared array
 * slot at its input's index and decrements a shared counter. The completer behind result is
 * completed by the callback that brings the counter to zero, or by any failure.
 */
package futures;

import app.camera.DispatchCallback;
import concurrent.ResultCallback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Succeeds with the list of its futures' values once all succeed; the first failure fails it.
public final class CombinedFuture {
    public CallbackToFutureAdapter.Completer<Object> resultCompleter;
    /**
     * Field initializers run before the constructor body, so result is built before any callback
     * below can reach resultCompleter.
     */
    public final ListenableFuture<Object> result = CallbackToFutureAdapter.getFuture(new DispatchCallback(0, this));

    public CombinedFuture(List<ListenableFuture<Object>> futures) {
        Object[] values = new Object[futures.size()];
        // With an empty list the count starts at 0 and no callback is added, so nothing here
        // completes result.
        AtomicInteger left = new AtomicInteger(values.length);
        for (int i = 0; i < values.length; i++) {
            // index captures this iteration's value, because the anonymous callback needs an
            // effectively final copy of i.
            int index = i;
            // Runnable::run makes each callback run on whichever thread completes its input
            // future.
            FutureUtils.addCallback(futures.get(i), new ResultCallback() {
                @Override
                public void onSuccess(Object value) {
                    values[index] = value;
                    // For example, with three futures the count goes 2, 1, 0. Only the third
                    // success, in whatever order the futures finish, publishes the list, and
                    // values stay in input order.
                    if (left.decrementAndGet() == 0) {
                        resultCompleter.set(Arrays.asList(values));
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    // Once result is failed, later successes or failures find it already done.
                    resultCompleter.setException(error);
                }
            }, Runnable::run);
        }
    }
}
