/*
 * Carries a surface request's size, dynamic range and range d, along with a Surface whose future r
 * marks the request as serviced.
 */
package G;

import android.util.Range;
import android.util.Size;

import androidx.concurrent.futures.ResolvableFuture;

public final class SurfaceRequest {
    public Size b;
    public DynamicRange dynamicRange;
    public Range<Integer> d;
    public final Surface h = new Surface();

    public static final class Surface {
        // Done once the request is serviced with a surface.
        public final ResolvableFuture<Object> r = ResolvableFuture.create();
    }
}
