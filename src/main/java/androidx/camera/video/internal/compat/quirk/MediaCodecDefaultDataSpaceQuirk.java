/*
 * True only for the listed models of one brand; the model is upper-cased with Locale.US before
 * lookup, so a mixed-case name still matches an entry.
 */
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The encoders of these devices need the data space set, not left at its default.
 */
public final class MediaCodecDefaultDataSpaceQuirk {
    public static final Set<String> a = new HashSet<>(Arrays.asList("PIXEL 8", "PIXEL 8 PRO"));

    public static boolean e() {
        return "google".equalsIgnoreCase(Build.BRAND) && a.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
