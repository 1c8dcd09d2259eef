package k;

import android.util.Range;
import android.util.Size;

import E0.c_2;
import G.G_2;
import M.W0_2;
import M.j_2;
import X0.A_2;
import d0.d0_2;

// Resolves a video encoder config from an encoder profile.
public final class N0_2 implements c_2 {
    public String q;
    public W0_2 r;
    public d0_2 s;
    public Size t;
    public j_2 u;
    public G_2 v;
    public Range<Integer> w;

    @Override
    public Object get() {
        // An unspecified (0) expected frame rate takes the profile's.
        int fps = w.getUpper() > 0 ? w.getUpper() : u.c;
        A_2 builder = new A_2();
        builder.a = q;
        builder.b = u.f;
        builder.c = r;
        builder.d = t;
        builder.g = fps;
        builder.h = fps;
        // The profile's bitrate scales with frame rate and pixel count, within the spec's range.
        builder.j = s.a.clamp((int) ((long) u.b * fps * t.getWidth() * t.getHeight() / ((long) u.c * u.d * u.e)));
        return builder.a();
    }
}
