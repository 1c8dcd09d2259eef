package d0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Keeps the completer of a session's released (kind 0) or ready-to-release (kind 1) future.
public final class T_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final U_2 a;
    public final int b;

    public T_2(U_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        if (b == 0) {
            a.i = completer;
            return "ReleasedFuture " + a;
        }
        a.k = completer;
        return "ReadyToReleaseFuture " + a;
    }
}
