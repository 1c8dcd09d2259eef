/*
 * A Runnable that calls the listener's onReleased when run; the kind argument is not stored.
 */
package d0;

import X0.TrackReleaseListener;

// Kind 2: tells the listener its AudioTrack was released.
public final class ReleaseNotifier implements Runnable {
    public final TrackReleaseListener listener;

    public ReleaseNotifier(int kind, TrackReleaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onReleased();
    }
}
