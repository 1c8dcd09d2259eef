/*
 * Each f call returns a fresh copy, so items added later leave it unchanged.
 */
package f3;

import java.util.ArrayList;

// A list builder: f() builds the list of what was added.
public final class G_2 extends ArrayList {
    public c0_2 f() {
        c0_2 list = new c0_2();
        list.addAll(this);
        return list;
    }
}
