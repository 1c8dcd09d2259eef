package kotlinsupport;

import java.util.function.Supplier;

public final class LazyValue {
    public Supplier<Object> initializer;
    public Object value;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    // Computed once, on first use; the initializer is then dropped.
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
