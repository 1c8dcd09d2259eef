package F3;

import java.io.IOException;

import G.N0_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import d0.U_2;
import k0.c_2;

// Configures a session's video encoder; the future gives the encoder.
public final class k0_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final U_2 a;
    public final c_2 b;

    public k0_2(U_2 a, N0_2 request, c_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) throws IOException {
        a.d = a.a.a(a.c, b);
        a.g = 4; // READY
        completer.set(a.d);
        return "ConfigureEncoderFuture " + a;
    }
}
