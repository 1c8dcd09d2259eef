/*
 * An insertion-ordered map from names to value builders, obtained through create.
 */
package collections;

import java.util.LinkedHashMap;

public final class ValuesMap extends LinkedHashMap<String, ValuesBuilder> {
    public static ValuesMap create() {
        return new ValuesMap();
    }
}
