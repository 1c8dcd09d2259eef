/*
 * Runtime state for the camera stack: a handler on the main looper, the executor, a state int that
 * starts at 1, an observer registry, an init lock and a shutdown future.
 */
package camera;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CameraRuntime {
    public final Registry observerRegistry = new Registry();
    public final Object initLock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor executor;
    public int state = 1;
    public ListenableFuture<Object> shutdownFuture;

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }

    public static void releaseExecutor(Executor executor) {
        // Only an ExecutorService can be shut down, and any other executor is left running;
        // shutdown still lets tasks already queued finish.
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    public static final class Registry {
        public final List<Object> observers = new ArrayList<>();
    }
}
