/*
 * Matches only the model, upper-cased with Locale.US, against a fixed list; brand and API level
 * play no part.
 */
package androidx.camera.camera2.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * These devices report a display size smaller than the real one.
 */
public final class SmallDisplaySizeQuirk {
    public static final Set<String> a = new HashSet<>(Arrays.asList("REDMI NOTE 8", "REDMI NOTE 7", "SM-A207M", "SM-A127F"));

    public static boolean e() {
        return a.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
