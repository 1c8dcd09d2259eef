// Stands in for a Flutter embedding interface: a render surface that is handed its renderer.
package io.flutter.plugin.editing;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public interface a_2 {
    void setRendererSurface(FlutterRenderer renderer);
}
