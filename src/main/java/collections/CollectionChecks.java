/*
 * Argument guards that throw with a message naming the offending entry or value.
 */
package collections;

public final class CollectionChecks {
    public static void checkEntry(Object name, Object value) {
        // The key is tested first, so an entry with both parts null reports the key as "null key
        // in entry: null=null".
        if (name == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + name + "=null");
        }
    }

    public static void checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
