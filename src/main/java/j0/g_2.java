package j0;

import android.util.Range;
import android.util.Size;

import E0.c_2;
import G.G_2;
import M.W0_2;
import M.j_2;
import d0.d0_2;
import k.N0_2;

// Resolves a video encoder config with no encoder profile.
public final class g_2 implements c_2 {
    public final N0_2 a = new N0_2();

    public g_2(String mime, W0_2 timebase, d0_2 spec, Size size, G_2 range, Range<Integer> fps) {
        a.q = mime;
        a.r = timebase;
        a.s = spec;
        a.t = size;
        a.v = range;
        a.w = fps;
        // The bitrate scales from 14 Mbit/s at 1920x1080 and 30 fps; the codec profile is unspecified.
        j_2 profile = new j_2();
        profile.b = 14000000;
        profile.c = 30;
        profile.d = 1920;
        profile.e = 1080;
        profile.f = -1;
        a.u = profile;
    }

    @Override
    public Object get() {
        return a.get();
    }
}
