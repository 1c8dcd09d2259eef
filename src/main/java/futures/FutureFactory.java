package futures;

import R.i_2;
import concurrent.ObservableFuture;

public final class FutureFactory {
    public static ObservableFuture immediate(Object value) {
        return new i_2(0, value);
    }
}
