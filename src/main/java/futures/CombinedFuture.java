package futures;

import app.camera.DispatchCallback;
import callbacks.FutureAdapter;
import completion.ResultCompleter;
import concurrent.ObservableFuture;
import concurrent.ResultCallback;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Succeeds with the list of its futures' values once all succeed; the first failure fails it.
public final class CombinedFuture {
    public ResultCompleter resultCompleter;
    public final ObservableFuture result = FutureAdapter.getFuture(new DispatchCallback(0, this));

    public CombinedFuture(List<ObservableFuture> futures) {
        Object[] values = new Object[futures.size()];
        AtomicInteger left = new AtomicInteger(values.length);
        for (int i = 0; i < values.length; i++) {
            int index = i;
            FutureUtils.addCallback(futures.get(i), new ResultCallback() {
                @Override
                public void onSuccess(Object value) {
                    values[index] = value;
                    if (left.decrementAndGet() == 0) {
                        resultCompleter.set(Arrays.asList(values));
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    resultCompleter.c(error);
                }
            }, Runnable::run);
        }
    }
}
