/*
 * Reports uptime in microseconds at millisecond resolution, so 5 ms gives 5000.
 */
package encoder;

import android.os.SystemClock;

public final class TimeSource {
    public long uptimeUs() {
        return SystemClock.uptimeMillis() * 1000L;
    }
}
