/*
 * Wraps an InterruptedException in an unchecked exception and keeps it as the cause.
 */
package errors;

public final class InterruptedError extends RuntimeException {
    public InterruptedError(InterruptedException cause) {
        super(cause);
    }
}
