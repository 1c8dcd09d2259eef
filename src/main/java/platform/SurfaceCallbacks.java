/*
 * Two hooks: one attaches a display listener, the other detaches from the renderer.
 */
package platform;

public interface SurfaceCallbacks {
    void attachDisplayListener();

    void detachFromRenderer();
}
