package R;

import concurrent.ObservableFuture;
import concurrent.ResultCallback;
import futures.FutureUtils;
import q0.l_2;

import java.util.concurrent.Executor;

public final class g_2 {
    public static void a(ObservableFuture future, ResultCallback callback, Executor executor) {
        FutureUtils.addCallback(future, callback, executor);
    }

    public static l_2 e(ObservableFuture future) {
        return FutureUtils.nonCancelling(future);
    }
}
