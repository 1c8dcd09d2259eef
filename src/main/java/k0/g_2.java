package k0;

// An encoding failure.
public final class g_2 extends Exception {
    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
