package d0;

import java.util.concurrent.Executor;

import G.N0_2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import k0.z_2;
import video.EncoderSession;

// A video encoder session.
public final class U_2 extends EncoderSession {
    public final c1.d_2 a;
    public final Executor b;
    public final Executor c;
    public z_2 d;
    public N0_2 f;
    // See J_2.u.
    public int g = 1;
    public ListenableFuture<Object> h;
    public CallbackToFutureAdapter.Completer<Object> i;
    public ListenableFuture<Object> j;
    public CallbackToFutureAdapter.Completer<Object> k;

    public U_2(c1.d_2 a, Executor c, Executor b) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void terminate() {
        g = 5; // RELEASED
        if (d != null) {
            d.f();
        }
        k.set(null);
        i.set(null);
        super.terminate();
    }
}
