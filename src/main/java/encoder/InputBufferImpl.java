/*
 * An input buffer that records a timestamp and an end-of-stream flag. It closes only once, through
 * an atomic flag, which also ends its termination future.
 */
package encoder;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.concurrent.futures.ResolvableFuture;

public final class InputBufferImpl {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final ResolvableFuture<Object> terminationFuture = ResolvableFuture.create();
    public long presentationTimeUs;
    public boolean endOfStream;

    public void setPresentationTimeUs(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    // Only the first submit closes the buffer and ends its termination future.
    public void submit() {
        // getAndSet makes the check and the close a single atomic step, so concurrent submits
        // cannot both complete the future.
        if (!closed.getAndSet(true)) {
            terminationFuture.set(null);
        }
    }
}
