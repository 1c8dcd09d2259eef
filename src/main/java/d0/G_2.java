package d0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import M.j_2;
import k0.c_2;
import k0.z_2;

// The recorder.
public final class G_2 {
    public Executor c;
    public Q.g_2 d;
    public c1.d_2 e;
    // The media spec.
    public AtomicReference<p> E = new AtomicReference<>(new p());
    // The encoder profile of the chosen quality, or null.
    public j_2 v;
    // Whether the MediaCodecDefaultDataSpaceQuirk workaround is used.
    public boolean k0_3;
    public U_2 c0;
    public c_2 d0_3;
    public z_2 Z;
    // Whether the in-progress recording is persistent.
    public boolean t;

    public G_2(Executor c) {
        this.c = c;
        d = new Q.g_2(c);
        e = z_2::new;
        c0 = new U_2(e, d, c);
    }

    public boolean s() {
        return t;
    }

    public static Object o(AtomicReference<?> observable) {
        return observable.get();
    }
}
