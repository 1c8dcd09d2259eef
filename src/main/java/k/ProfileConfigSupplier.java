/*
 * Computes a video encoder config. The caller sets the fields before get: mime, timebase, spec,
 * size, profile, dynamic range and frame-rate range. get copies them into a builder along with a
 * frame rate and a scaled bitrate.
 */
package k;

import android.util.Range;
import android.util.Size;

import G.DynamicRange;
import M.Timebase;
import M.VideoProfile;
import X0.VideoEncoderConfigBuilder;
import androidx.core.util.Supplier;
import d0.VideoSpec;

// Resolves a video encoder config from an encoder profile.
public final class ProfileConfigSupplier implements Supplier<Object> {
    public String q;
    public Timebase r;
    public VideoSpec s;
    public Size t;
    public VideoProfile u;
    public DynamicRange v;
    public Range<Integer> w;

    @Override
    public Object get() {
        // An unspecified (0) expected frame rate takes the profile's.
        int fps = w.getUpper() > 0 ? w.getUpper() : u.frameRate;
        VideoEncoderConfigBuilder builder = new VideoEncoderConfigBuilder();
        builder.a = q;
        builder.b = u.codecProfile;
        builder.c = r;
        builder.d = t;
        builder.g = fps;
        builder.h = fps;
        // The profile's bitrate scales with frame rate and pixel count, within the spec's range.
        builder.j = s.bitrateRange.clamp((int) ((long) u.bitrate * fps * t.getWidth() * t.getHeight() / ((long) u.frameRate * u.width * u.height)));
        return builder.a();
    }
}
