/*
 * Holds the analytics collector c, set once at construction.
 */
package b1;

import c1.e_2;

public final class U_2 {
    public final e_2 c;

    public U_2(e_2 c) {
        this.c = c;
    }
}
