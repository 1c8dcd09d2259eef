/*
 * Holds a surface and a future; building the future stores its completer in the field during field
 * initialization, and release() frees the surface itself.
 */
package camera;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingSurface {
    public final Surface surface;
    public CallbackToFutureAdapter.Completer<Object> completer;
    // Completes once the surface is released.
    public final ListenableFuture<Object> released = CallbackToFutureAdapter.getFuture(c -> completer = c);

    public PendingSurface(Surface surface) {
        this.surface = surface;
    }

    public void release() {
        surface.release();
    }
}
