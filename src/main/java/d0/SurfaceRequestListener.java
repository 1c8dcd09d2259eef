/*
 * Keeps a Recorder reference and declares nothing else.
 */
package d0;

// The recorder's surface request listener.
public final class SurfaceRequestListener {
    public Recorder g;
}
