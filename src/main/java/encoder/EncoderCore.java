package encoder;

import com.google.android.gms.internal.auth.h_2;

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
        h_2.N("Encoder", message + " (error " + code + ")", cause);
        if (error == null) {
            error = cause;
        }
    }
}
