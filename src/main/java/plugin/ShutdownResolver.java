package plugin;

import camera.CameraRuntime;
import completion.CompleterResolver;
import completion.ResultCompleter;

// Completes the runtime's shutdown once its handler has run everything queued before it.
public final class ShutdownResolver implements CompleterResolver {
    public final CameraRuntime runtime;

    public ShutdownResolver(int kind, CameraRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public Object attachCompleter(ResultCompleter completer) {
        runtime.handler.post(() -> completer.set(null));
        return "CameraRuntime shutdown";
    }
}
