/*
 * A checked exception with a message and an underlying cause, the type that
 * EncoderCallback.onEncodeError receives.
 */
package k0;

// An encoding failure.
public final class EncodeException extends Exception {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
