/*
 * A Kotlin Function0 whose every invoke builds a fresh DelegateHolder around the one holder given
 * at construction; it keeps no cached result itself.
 */
package lambdas;

import app.tasks.DelegateHolder;

import kotlin.jvm.functions.Function0;

public final class DelegateInitializer implements Function0<Object> {
    public final DelegateHolder holder;

    public DelegateInitializer(DelegateHolder holder) {
        this.holder = holder;
    }

    // The lazily made delegate wraps the holder that owns it.
    @Override
    public Object invoke() {
        return new DelegateHolder(holder);
    }
}
