package futures;

import concurrent.ObservableFuture;
import q0.l_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    /**
     * Once the future completes, the callback hears its value or its failure on the executor.
     */
    public static void addCallback(ObservableFuture future, concurrent.ResultCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (InterruptedException | RuntimeException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /**
     * A future completed as the given one is, whose cancellation leaves the given one running.
     */
    public static l_2 nonCancelling(ObservableFuture future) {
        l_2 result = new l_2();
        addCallback(future, new concurrent.ResultCallback() {
            @Override
            public void onSuccess(Object value) {
                result.complete(value, null);
            }

            @Override
            public void onFailure(Throwable error) {
                result.complete(null, error);
            }
        }, Runnable::run);
        return result;
    }
}
