/*
 * Holds one encoder session's state: the state number starting at 1, the encoder, the surface
 * request, and completers for the released and ready-to-release futures that SessionFutureResolver
 * fills. terminate moves the state to 5, completes both futures, and then defers to the base
 * session.
 */
package d0;

import java.util.concurrent.Executor;

import G.SurfaceRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import k0.Encoder;
import video.EncoderSession;

// A video encoder session.
public final class VideoEncoderSession extends EncoderSession {
    public final c1.EncoderFactory encoderFactory;
    public final Executor executor;
    public final Executor sequentialExecutor;
    public Encoder encoder;
    public SurfaceRequest f;
    // See SessionStates.name.
    public int g = 1;
    public ListenableFuture<Object> releasedFuture;
    public CallbackToFutureAdapter.Completer<Object> releasedCompleter;
    public ListenableFuture<Object> readyToReleaseFuture;
    public CallbackToFutureAdapter.Completer<Object> readyToReleaseCompleter;

    public VideoEncoderSession(c1.EncoderFactory encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        this.sequentialExecutor = sequentialExecutor;
    }

    @Override
    public void terminate() {
        g = 5; // RELEASED
        // encoder may be null; in that case only the futures are completed.
        if (encoder != null) {
            encoder.f();
        }
        // Both completers must already be attached through SessionFutureResolver, or this line
        // throws NullPointerException.
        readyToReleaseCompleter.set(null);
        // Released is completed after ready-to-release, so anything waiting on released finds both
        // futures done.
        releasedCompleter.set(null);
        super.terminate();
    }
}
