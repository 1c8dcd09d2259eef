/*
 * Closes every camera resource in the session's map by going over its values; the map itself and
 * cameraKeys are left as they are.
 */
package app.camera;

import camera.ClosableResource;

// Unbinds the session's cameras (kind 27, the only kind).
public final class MainThreadTask implements Runnable {
    public final ProviderSession session;

    public MainThreadTask(int kind, ProviderSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        for (ClosableResource camera : session.cameras.values()) {
            camera.close();
        }
    }
}
