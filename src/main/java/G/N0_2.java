package G;

import android.util.Range;
import android.util.Size;

import q0.l_2;

public final class N0_2 {
    public Size b;
    public G_2 c;
    public Range<Integer> d;
    public final Surface h = new Surface();

    public static final class Surface {
        // Done once the request is serviced with a surface.
        public final l_2 r = new l_2();
    }
}
