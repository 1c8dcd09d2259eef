/*
 * Gathers an encoder's executor, a microsecond time source, and the first error that was reported.
 */
package encoder;

import android.util.Log;

import java.util.concurrent.Executor;

public final class EncoderCore {
    public final TimeSource timeSource = new TimeSource();
    public final Executor executor;
    public Throwable error;

    public EncoderCore(Executor executor) {
        this.executor = executor;
    }

    // The first error is kept; later ones are only logged.
    public void handleError(int code, String message, Throwable cause) {
        // Every call logs under the tag Encoder with the code appended. For example, message "x"
        // with code 2 logs "x (error 2)".
        Log.e("Encoder", message + " (error " + code + ")", cause);
        if (error == null) {
            error = cause;
        }
    }
}
