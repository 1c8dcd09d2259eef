/*
 * A single callback with no arguments, so a lambda can implement it.
 */
package X0;

// Hears that an AudioTrack was released.
public interface TrackReleaseListener {
    void onReleased();
}
