/*
 * Maps session state numbers 1 to 5 to names; any other number yields the string "null".
 */
package d0;

public final class SessionStates {
    // The name of a video encoder session state.
    public static String name(int state) {
        // For example, state 3 indexes position 2, PENDING_RELEASE.
        return state > 0 && state < 6
                ? new String[]{"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"}[state - 1]
                : "null";
    }
}
