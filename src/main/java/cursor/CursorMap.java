/*
 * A string-to-integer HashMap whose constructor ignores kind, so the map starts empty.
 */
package cursor;

import java.util.HashMap;

// Kind 0, the only one used: the system cursor table, name to icon type, filled by its caller.
public final class CursorMap extends HashMap<String, Integer> {
    public CursorMap(int kind) {
    }
}
