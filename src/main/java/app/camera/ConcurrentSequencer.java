/*
 * An empty class with no fields or methods.
 */
package app.camera;

public final class ConcurrentSequencer {
}
