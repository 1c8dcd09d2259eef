/*
 * Reports whether the device is one of the listed models of one brand.
 */
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The JPEG images of these devices carry data past their end-of-image marker: a holds the Samsung models, e() checks
 * the Vivo ones.
 */
public final class LargeJpegImageQuirk {
    public static final Set<String> a = new HashSet<>(Arrays.asList("SM-A520F", "SM-A520L", "SM-A720F", "SM-G532F"));
    public static final Set<String> b = new HashSet<>(Arrays.asList("VIVO 1610", "V2039"));

    public static boolean e() {
        // The brand is compared ignoring case and the model is upper-cased, so a model name the
        // device reports in lower case still finds its entry in b.
        return "vivo".equalsIgnoreCase(Build.BRAND) && b.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
