/*
 * Connects a session to CallbackToFutureAdapter. attachCompleter stores the completer in the
 * session field chosen by kind, and the session's terminate later completes it.
 */
package d0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Keeps the completer of a session's released (kind 0) or ready-to-release (kind 1) future.
public final class SessionFutureResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final VideoEncoderSession session;
    public final int kind;

    public SessionFutureResolver(VideoEncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // Any kind other than 0 is treated as the ready-to-release case.
        if (kind == 0) {
            session.releasedCompleter = completer;
            // The returned string tags the future for its toString, naming the session.
            return "ReleasedFuture " + session;
        }
        session.readyToReleaseCompleter = completer;
        return "ReadyToReleaseFuture " + session;
    }
}
