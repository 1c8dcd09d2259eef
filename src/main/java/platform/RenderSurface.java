package platform;

import android.view.View;

import io.flutter.embedding.engine.renderer.k_2;

public final class RenderSurface {
    public final View view;
    public k_2 renderer;
    public final Object displayListener;

    public RenderSurface(View view, k_2 renderer, Object displayListener) {
        this.view = view;
        this.renderer = renderer;
        this.displayListener = displayListener;
    }
}
