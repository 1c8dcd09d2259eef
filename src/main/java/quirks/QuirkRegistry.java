/*
 * Answers whether this device has a given camera quirk. Every get call builds each known quirk
 * afresh, leaves null where a quirk's check fails, and returns the first entry that is an instance
 * of the requested class. The singleton holds no state, so every call checks the device again.
 */
package quirks;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import java.util.Locale;

public final class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();

    /**
     * The quirk of the given class when this device has it, else null.
     */
    public Object get(Class<?> type) {
        // && binds tighter than ||, so the brand-and-model pair is one alternative and
        // LargeJpegImageQuirk.e() alone is the other; the model is upper-cased in Locale.US so the
        // lookup does not follow the user's locale rules.
        boolean largeJpeg = "samsung".equalsIgnoreCase(Build.BRAND)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.e();
        Object[] quirks = {
                SmallDisplaySizeQuirk.e() ? new SmallDisplaySizeQuirk() : null,
                ExtraCroppingQuirk.e() ? new ExtraCroppingQuirk() : null,
                largeJpeg ? new LargeJpegImageQuirk() : null,
                MediaCodecDefaultDataSpaceQuirk.e() ? new MediaCodecDefaultDataSpaceQuirk() : null,
                StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.e() ? new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk() : null};
        for (Object quirk : quirks) {
            // isInstance is false for null, so quirks that are absent are skipped; asking for
            // Object.class returns the first present quirk in array order.
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
