package d0;

import android.util.Range;

// A video spec: the allowed bitrate range.
public final class d0_2 {
    public Range<Integer> a = new Range<>(1, Integer.MAX_VALUE);
}
