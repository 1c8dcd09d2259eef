/*
 * Collects encoder settings in mutable fields, and a() copies each field value into a new
 * VideoEncoderConfig, so later changes to the builder leave configs already built alone.
 */
package X0;

import android.media.MediaCodecInfo;
import android.util.Size;

import M.Timebase;
import k0.DataSpace;
import k0.VideoEncoderConfig;

// Builds a k0.VideoEncoderConfig: a mime, b profile, c timebase, d size, e color format, f data space, g frame rate,
// h capture frame rate, i key frame interval in seconds, j bitrate.
public final class VideoEncoderConfigBuilder {
    public String a;
    public int b;
    public Timebase c;
    public Size d;
    /**
     * Surface input unless set to something else.
     */
    public int e = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
    public DataSpace f = DataSpace.UNSPECIFIED;
    public int g;
    public int h;
    /**
     * Defaults to one key frame per second.
     */
    public int i = 1;
    public int j;

    /**
     * Fields never set copy their defaults: a and c as null, and g, h and j as zero.
     */
    public VideoEncoderConfig a() {
        VideoEncoderConfig config = new VideoEncoderConfig();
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
