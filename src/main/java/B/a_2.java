/*
 * Keeps timeline state for queued periods: m() rebuilds c from the queue in b plus the current
 * period d, and e() picks which period counts as current.
 */
package B;

import U0.M_2;
import U0.P_2;

import b1.E_2;

import f3.J_2;

import java.util.HashMap;

import r1.B_2;

// The media period queue tracker: b the queue, e the playing and f the reading period, d the player's current
// one, c the timeline of each.
public final class a_2 {
    public Object a;
    public Object b;
    public HashMap c;
    public Object d;
    public Object e;
    public Object f;

    // The player's current period when it is in the queue or is the playing one, else null.
    public static B_2 e(M_2 player, J_2 queue, B_2 playing, P_2 period) {
        B_2 current = ((E_2) player).current;
        // A current period that is neither queued nor playing gives null, which callers must
        // handle.
        return queue.contains(current) || current == playing ? current : null;
    }

    public void m(Object timeline) {
        HashMap timelines = new HashMap();
        for (Object id : (J_2) b) {
            timelines.put(id, timeline);
        }
        if (d != null) {
            timelines.put(d, timeline);
        }
        // c is replaced whole rather than edited in place; if d is also queued, the second put
        // just rewrites the same entry.
        c = timelines;
    }
}
