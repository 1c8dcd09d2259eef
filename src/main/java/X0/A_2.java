package X0;

import android.media.MediaCodecInfo;
import android.util.Size;

import M.W0_2;
import k0.c_2;
import k0.d_2;

// Builds a k0.c_2: a mime, b profile, c timebase, d size, e color format, f data space, g frame rate,
// h capture frame rate, i key frame interval in seconds, j bitrate.
public final class A_2 {
    public String a;
    public int b;
    public W0_2 c;
    public Size d;
    public int e = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
    public d_2 f = d_2.d;
    public int g;
    public int h;
    public int i = 1;
    public int j;

    public c_2 a() {
        c_2 config = new c_2();
        config.a = a;
        config.b = b;
        config.c = c;
        config.d = d;
        config.e = e;
        config.f = f;
        config.g = g;
        config.h = h;
        config.i = i;
        config.j = j;
        return config;
    }
}
