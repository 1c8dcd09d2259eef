/*
 * Turns a stored state back into its ordinal: stored 3 gives ordinal 2.
 */
package G;

public final class w_2 {
    // States are stored as their enum ordinal + 1.
    public static int b(int state) {
        return state - 1;
    }
}
