package k0;

import android.media.MediaCodec;
import android.media.MediaFormat;

// An encoder over the codec e, configured with D. F is its state: 1 configured, 2 started, 3 paused,
// 4 stopping, 5 pending start, 6 pending start paused, 7 pending release, 8 error, 9 released.
public final class z_2 {
    public String a_3 = "Encoder";
    public int F = 1;
    public MediaCodec e;
    public MediaFormat D;
    public Object f;
    public boolean s;
    public boolean B;
    public boolean C;

    public void j(int state) {
        F = state;
    }

    public void h() {
        e.reset();
        e.configure(D, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void l() {
        e.start();
        j(2);
    }

    public void e() {
        j(3);
    }

    public void f() {
        e.release();
        j(9);
    }
}
