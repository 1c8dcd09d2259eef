/*
 * Wraps an EncoderCallback as a Runnable so that its start notice can be handed to an executor;
 * run calls onEncodeStart and nothing else.
 */
package k0;

// Kind 1: tells the callback that encoding started.
public final class EncodeStartNotifier implements Runnable {
    public final EncoderCallback callback;

    public EncodeStartNotifier(EncoderCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onEncodeStart();
    }
}
