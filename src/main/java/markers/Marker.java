/*
 * An immutable wrapper around a single int id.
 */
package markers;

public final class Marker {
    public final int id;

    public Marker(int id) {
        this.id = id;
    }
}
