package q0;

import j3.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once, by value, error or cancellation; listeners run on their executors when it completes.
 */
public class l_2 implements d_2 {
    public final CountDownLatch done = new CountDownLatch(1);
    public final List<Runnable> listeners = new ArrayList<>();
    public Object value;
    public Throwable error;

    public final boolean complete(Object value, Throwable error) {
        List<Runnable> pending;
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            this.value = value;
            this.error = error;
            done.countDown();
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        Runnable dispatch = () -> executor.execute(listener);
        synchronized (this) {
            if (!isDone()) {
                listeners.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, new CancellationException());
    }

    @Override
    public final boolean isCancelled() {
        return error instanceof CancellationException;
    }

    @Override
    public final boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (isCancelled()) {
            throw (CancellationException) error;
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
