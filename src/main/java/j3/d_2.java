package j3;

import concurrent.ObservableFuture;

public interface d_2 extends ObservableFuture {
}
