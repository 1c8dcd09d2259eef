package video;

import q0.l_2;

public class EncoderSession {
    // Completes when the session is terminated.
    public final l_2 terminated = new l_2();

    public void terminate() {
        terminated.complete(null, null);
    }
}
