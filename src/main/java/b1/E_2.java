/*
 * Mutable player state; y() returns timeline as it stands, and a_2.e reads current directly.
 */
package b1;

import U0.M_2;

import r1.B_2;

// The player: its current timeline, and the media period it is in.
public final class E_2 implements M_2 {
    public Object timeline;
    public B_2 current;

    public Object y() {
        return timeline;
    }
}
