/*
 * Fills a ProfileConfigSupplier with the given inputs plus a fixed 1080p baseline profile, then
 * delegates get to it. A config without an encoder profile therefore comes from the same scaling
 * as one with a profile.
 */
package j0;

import android.util.Range;
import android.util.Size;

import G.DynamicRange;
import M.Timebase;
import M.VideoProfile;
import androidx.core.util.Supplier;
import d0.VideoSpec;
import k.ProfileConfigSupplier;

// Resolves a video encoder config with no encoder profile.
public final class DefaultConfigSupplier implements Supplier<Object> {
    public final ProfileConfigSupplier supplier = new ProfileConfigSupplier();

    public DefaultConfigSupplier(String mime, Timebase timebase, VideoSpec spec, Size size, DynamicRange range, Range<Integer> fps) {
        supplier.q = mime;
        supplier.r = timebase;
        supplier.s = spec;
        supplier.t = size;
        supplier.v = range;
        supplier.w = fps;
        // The bitrate scales from 14 Mbit/s at 1920x1080 and 30 fps; the codec profile is unspecified.
        VideoProfile profile = new VideoProfile();
        // For example, at 1280x720 and 30 fps the bitrate becomes 14000000*30*921600/(30*2073600),
        // about 6222222.
        profile.bitrate = 14000000;
        profile.frameRate = 30;
        profile.width = 1920;
        profile.height = 1080;
        profile.codecProfile = -1;
        supplier.u = profile;
    }

    @Override
    public Object get() {
        return supplier.get();
    }
}
