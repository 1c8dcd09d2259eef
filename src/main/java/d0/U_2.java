package d0;

import java.util.concurrent.Executor;

import G.N0_2;
import k0.z_2;
import q0.i_2;
import q0.l_2;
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
    public l_2 h;
    public i_2 i;
    public l_2 j;
    public i_2 k;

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
        k.a(null);
        i.a(null);
        super.terminate();
    }
}
