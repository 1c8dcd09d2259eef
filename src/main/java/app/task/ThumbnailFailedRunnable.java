/*
 * Replies success with a null result whatever the kind, so the caller gets no path rather than an
 * error.
 */
package app.task;

import A3.m_2;

// Kind 0 is a source without a frame, kind 1 a failure: both reply null.
public final class ThumbnailFailedRunnable implements Runnable {
    public final m_2 callback;

    public ThumbnailFailedRunnable(m_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.success(null);
    }
}
