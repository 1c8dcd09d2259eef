/*
 * Shared state for a camera provider: a monitor object for callers to synchronize on, the camera
 * map and key set, the runtime and context that configure sets, and the futures for start-up and
 * shutdown.
 */
package app.camera;

import camera.CameraRuntime;
import camera.ClosableResource;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

public final class ProviderSession {
    public final Object lock = new Object();
    public final HashMap<Object, ClosableResource> cameras = new HashMap<>();
    public final HashSet<Object> cameraKeys = new HashSet<>();
    public CameraRuntime cameraRuntime;
    public Context context;
    public ListenableFuture<Object> initializeFuture;
    public ListenableFuture<Object> shutdownFuture;

    /**
     * Overwrites the earlier runtime and context on every call.
     */
    public void configure(CameraRuntime runtime, Context context) {
        cameraRuntime = runtime;
        this.context = context;
    }
}
