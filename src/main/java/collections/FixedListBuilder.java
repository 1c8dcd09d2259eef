/*
 * An ArrayList-backed builder whose constructor only presizes capacity to the expected size.
 */
package collections;

public final class FixedListBuilder extends ValuesBuilder {
    public FixedListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
