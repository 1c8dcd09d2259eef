/*
 * The bitrate range defaults to 1 through Integer.MAX_VALUE, so clamping only raises values below
 * 1.
 */
package d0;

import android.util.Range;

// A video spec.
public final class VideoSpec {
    public Range<Integer> bitrateRange = new Range<>(1, Integer.MAX_VALUE);
}
