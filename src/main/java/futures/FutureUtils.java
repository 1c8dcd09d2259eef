/*
 * Bridges ListenableFuture completion to ResultCallback. addCallback reads the finished future
 * inside a listener and routes its value or error. nonCancelling builds on addCallback to mirror
 * one future into a fresh ResolvableFuture.
 */
package futures;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    /**
     * Once the future completes, the callback hears its value or its failure on the executor.
     */
    public static void addCallback(ListenableFuture<?> future, concurrent.ResultCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                // get does not block here, because the listener runs only once the future is done.
                value = future.get();
            } catch (ExecutionException e) {
                // ExecutionException is unwrapped, so the callback sees the failure's own cause.
                callback.onFailure(e.getCause());
                return;
            } catch (InterruptedException | RuntimeException e) {
                // Cancellation arrives as CancellationException, a RuntimeException, and is passed
                // on unchanged.
                callback.onFailure(e);
                return;
            }
            // onSuccess is called outside the try, so exceptions it throws are not reported to
            // onFailure.
            callback.onSuccess(value);
        }, executor);
    }

    /**
     * A future completed as the given one is, whose cancellation leaves the given one running.
     */
    public static ListenableFuture<Object> nonCancelling(ListenableFuture<?> future) {
        // No listener links result back to the source, so cancelling result leaves the source
        // untouched.
        ResolvableFuture<Object> result = ResolvableFuture.create();
        addCallback(future, new concurrent.ResultCallback() {
            @Override
            public void onSuccess(Object value) {
                result.set(value);
            }

            @Override
            public void onFailure(Throwable error) {
                result.setException(error);
            }
        }, Runnable::run);
        return result;
    }
}
