/*
 * Adapts a CameraRuntime to CallbackToFutureAdapter so that a future tracks the runtime's handler
 * queue.
 */
package plugin;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CameraRuntime;

// Completes the runtime's shutdown once its handler has run everything queued before it.
public final class ShutdownResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final CameraRuntime runtime;

    public ShutdownResolver(int kind, CameraRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // Posting rather than setting at once means the future completes on the handler's thread,
        // after everything posted earlier has run.
        runtime.handler.post(() -> completer.set(null));
        // CallbackToFutureAdapter uses the returned object only as a label in the future's
        // toString.
        return "CameraRuntime shutdown";
    }
}
