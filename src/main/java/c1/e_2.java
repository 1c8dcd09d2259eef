/*
 * Holds the period queue tracker d and the player g, both fixed at construction.
 */
package c1;

import B.a_2;

import U0.M_2;

// The analytics collector: d tracks the player g's media period queue.
public final class e_2 {
    public final a_2 d;
    public final M_2 g;

    public e_2(a_2 d, M_2 g) {
        this.d = d;
        this.g = g;
    }
}
