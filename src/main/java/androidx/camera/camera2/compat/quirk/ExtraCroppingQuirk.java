/*
 * Matches the device against a fixed model list and needs the brand, an API level below 27 and the
 * upper-cased model all to agree.
 */
package androidx.camera.camera2.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * These Samsung devices crop the output more than asked before API 27.
 */
public final class ExtraCroppingQuirk {
    public static final Set<String> a = new HashSet<>(Arrays.asList("SM-T580", "SM-J710MN", "SM-A320FL", "SM-G570M", "SM-G610F"));

    public static boolean e() {
        // Locale.US upper-casing keeps the lookup independent of the user's locale.
        return "samsung".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 27 && a.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
