package lambdas;

import app.tasks.DelegateHolder;

import java.util.function.Supplier;

public final class DelegateInitializer implements Supplier<Object> {
    public final DelegateHolder holder;

    public DelegateInitializer(DelegateHolder holder) {
        this.holder = holder;
    }

    // The lazily made delegate wraps the holder that owns it.
    @Override
    public Object get() {
        return new DelegateHolder(holder);
    }
}
