/*
 * Converts a one-based state number to a zero-based ordinal by subtracting one.
 */
package camera;

public final class States {
    // States are numbered from 1 (uninitialized) to 5 (shut down).
    public static int ordinal(int state) {
        return state - 1;
    }
}
