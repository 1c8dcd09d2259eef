package d0;

public final class J_2 {
    // The name of a video encoder session state.
    public static String u(int state) {
        return state > 0 && state < 6
                ? new String[]{"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"}[state - 1]
                : "null";
    }
}
