/*
 * Holds one shared UUID constant for media code to reuse instead of building it again.
 */
package media;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID NIL_UUID = new UUID(0L, 0L);
}
