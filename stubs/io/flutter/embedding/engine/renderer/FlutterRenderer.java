// Stands in for Flutter's FlutterRenderer: keeps the display listeners it is given.
package io.flutter.embedding.engine.renderer;

import java.util.HashSet;
import java.util.Set;

public final class FlutterRenderer {
    public final Set<Object> listeners = new HashSet<>();

    /**
     * Only stores the listener; Flutter's also notifies it at once when the UI is already
     * displayed.
     */
    public void addIsDisplayingFlutterUiListener(Object listener) {
        listeners.add(listener);
    }

    public void removeIsDisplayingFlutterUiListener(Object listener) {
        listeners.remove(listener);
    }
}
