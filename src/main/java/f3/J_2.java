/*
 * An ArrayList whose m returns a new instance holding the given collection's items.
 */
package f3;

import java.util.ArrayList;
import java.util.Collection;

public class J_2 extends ArrayList {
    public static J_2 m(Collection items) {
        J_2 copy = new J_2();
        copy.addAll(items);
        return copy;
    }
}
