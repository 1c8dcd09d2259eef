/*
 * Wraps one j0_2; c is a static factory that does the same as the constructor.
 */
package w;

import z.j0_2;

// The compat form of a z.j0_2.
public final class h_2 {
    public final j0_2 a;

    public h_2(j0_2 a) {
        this.a = a;
    }

    public static h_2 c(j0_2 value) {
        return new h_2(value);
    }
}
