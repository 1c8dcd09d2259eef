package encoder;

import java.util.concurrent.atomic.AtomicBoolean;

import q0.l_2;

public final class InputBufferImpl {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final l_2 terminationFuture = new l_2();
    public long presentationTimeUs;
    public boolean endOfStream;

    public void setPresentationTimeUs(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    // Only the first submit closes the buffer and ends its termination future.
    public void submit() {
        if (!closed.getAndSet(true)) {
            terminationFuture.complete(null, null);
        }
    }
}
