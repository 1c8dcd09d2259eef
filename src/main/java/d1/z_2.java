/*
 * Holds only static fields, so all code shares one lock, one executor and one counter.
 */
package d1;

import java.util.concurrent.ExecutorService;

// The audio sink: AudioTracks are released on s; t counts pending releases, guarded by r.
public final class z_2 {
    public static final Object r = new Object();
    public static ExecutorService s;
    public static int t;
}
