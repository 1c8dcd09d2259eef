/*
 * With accessOrder true, iteration runs from the least to the most recently accessed entry.
 */
package cache;

import java.util.LinkedHashMap;

public final class OrderedMap extends LinkedHashMap<Object, Object> {
    public OrderedMap(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
    }
}
