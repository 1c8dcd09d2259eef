/*
 * An ArrayList of objects; expectedSize sets only the initial capacity, not the length.
 */
package collections;

import java.util.ArrayList;

public class ValuesBuilder extends ArrayList<Object> {
    public ValuesBuilder(int expectedSize) {
        super(expectedSize);
    }
}
