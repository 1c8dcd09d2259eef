/*
 * Tests the brand, ignoring case, and the model upper-cased with Locale.US against a fixed set;
 * the API level plays no part.
 */
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stopping the codec after its input surface is removed crashes the media server of these devices.
 */
public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
    public static final Set<String> a = new HashSet<>(Arrays.asList("MOTO C", "MOTO E5 PLAY"));

    public static boolean e() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && a.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
