package futures;

import R.i_2;
import concurrent.ObservableFuture;

public final class DoneFutures {
    public static final ObservableFuture EMPTY = new i_2(0, null);
}
