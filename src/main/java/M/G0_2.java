/*
 * A surface owner with a parent link b, an ordered list s that keeps duplicates, and a set e that
 * drops them.
 */
package M;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// A surface owner: b is its parent, whose s lists pending surface updates; e holds its own.
public class G0_2 {
    public G0_2 b;
    public final List<Object> s = new ArrayList<>();
    public final Set<Object> e = new HashSet<>();
}
