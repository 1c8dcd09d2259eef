/*
 * Counts down pending effects: c() sets done when removing one empties the list.
 */
package N0;

import java.util.ArrayList;

// An operation: done once its last pending effect completes.
public final class d0_2 {
    public final ArrayList<f_2> effects = new ArrayList<>();
    public boolean done;

    public void c(f_2 effect) {
        // An effect not in the list changes nothing, and done is never reset once set.
        if (effects.remove(effect) && effects.isEmpty()) {
            done = true;
        }
    }
}
