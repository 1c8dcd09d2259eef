// Stands in for a Flutter embedding interface: a render surface that is handed its renderer.
package io.flutter.plugin.editing;

import io.flutter.embedding.engine.renderer.k_2;

public interface a_2 {
    void setRendererSurface(k_2 renderer);
}
