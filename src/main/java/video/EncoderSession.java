/*
 * Holds a future that terminate completes with null; a later terminate leaves the first result in
 * place.
 */
package video;

import androidx.concurrent.futures.ResolvableFuture;

public class EncoderSession {
    // Completes when the session is terminated.
    public final ResolvableFuture<Object> terminated = ResolvableFuture.create();

    public void terminate() {
        terminated.set(null);
    }
}
