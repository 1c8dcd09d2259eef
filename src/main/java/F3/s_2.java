/*
 * Gives each object a numeric id by identity, not equals: a() returns the stored id or assigns the
 * next one, and d() tests membership.
 */
package F3;

import java.util.IdentityHashMap;

// The instance manager: the native objects known to the Dart side, by identifier.
public final class s_2 {
    public final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();

    public long a(Object instance) {
        Long id = ids.get(instance);
        if (id == null) {
            // Ids follow the map size, so the first three objects get 0, 1 and 2.
            id = (long) ids.size();
            ids.put(instance, id);
        }
        return id;
    }

    public boolean d(Object instance) {
        return ids.containsKey(instance);
    }
}
