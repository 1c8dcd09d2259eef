/*
 * Bundles a View, a Flutter renderer and an opaque display listener; renderer is the only
 * non-final field, so it alone can be swapped after construction.
 */
package platform;

import android.view.View;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public final class RenderSurface {
    public final View view;
    public FlutterRenderer renderer;
    public final Object displayListener;

    public RenderSurface(View view, FlutterRenderer renderer, Object displayListener) {
        this.view = view;
        this.renderer = renderer;
        this.displayListener = displayListener;
    }
}
