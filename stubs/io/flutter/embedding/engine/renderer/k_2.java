// Stands in for the Flutter renderer: keeps the display listeners it is given.
package io.flutter.embedding.engine.renderer;

import java.util.HashSet;
import java.util.Set;

public final class k_2 {
    public final Set<Object> listeners = new HashSet<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void g(Object listener) {
        listeners.remove(listener);
    }
}
