/*
 * EncodeStartNotifier delivers onEncodeStart through a Runnable; failures arrive as
 * EncodeException values.
 */
package k0;

// Hears an encoder's start and errors.
public interface EncoderCallback {
    void onEncodeStart();

    void onEncodeError(EncodeException error);
}
