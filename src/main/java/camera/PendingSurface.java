package camera;

import callbacks.FutureAdapter;
import completion.ResultCompleter;
import concurrent.ObservableFuture;

import android.view.Surface;

public final class PendingSurface {
    public final Surface surface;
    public ResultCompleter completer;
    // Completes once the surface is released.
    public final ObservableFuture released = FutureAdapter.getFuture(c -> completer = c);

    public PendingSurface(Surface surface) {
        this.surface = surface;
    }

    public void release() {
        surface.release();
    }
}
