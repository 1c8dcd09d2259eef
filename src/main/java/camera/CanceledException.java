/*
 * A checked exception with no message or fields of its own.
 */
package camera;

public final class CanceledException extends Exception {
}
