/*
 * Holds an owner object given at construction, which never changes afterward.
 */
package core;

public final class ObserverEntry {
    public final Object owner;

    public ObserverEntry(Object owner) {
        this.owner = owner;
    }
}
