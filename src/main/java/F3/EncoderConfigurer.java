/*
 * Resolves a future with a new video encoder: attachCompleter creates it through the session's
 * factory on the session's sequential executor, sets the session state and completes the future
 * with the encoder.
 */
package F3;

import java.io.IOException;

import G.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import d0.VideoEncoderSession;
import k0.VideoEncoderConfig;

// Configures a session's video encoder; the future gives the encoder.
public final class EncoderConfigurer implements CallbackToFutureAdapter.Resolver<Object> {
    public final VideoEncoderSession session;
    public final VideoEncoderConfig config;

    public EncoderConfigurer(VideoEncoderSession session, SurfaceRequest request, VideoEncoderConfig config) {
        this.session = session;
        this.config = config;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) throws IOException {
        // If createEncoder throws IOException, the state and the completer are left as they were.
        session.encoder = session.encoderFactory.createEncoder(session.sequentialExecutor, config);
        session.g = 4; // READY
        completer.set(session.encoder);
        // The returned string is only a label for the future's debug output.
        return "ConfigureEncoderFuture " + session;
    }
}
