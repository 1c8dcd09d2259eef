package callbacks;

import a.a_2;
import completion.CompleterResolver;
import concurrent.ObservableFuture;

public final class FutureAdapter {
    public static ObservableFuture getFuture(CompleterResolver resolver) {
        return a_2.x(resolver);
    }
}
