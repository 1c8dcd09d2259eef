/*
 * Builds the exception for a failed pigeon call after logging a warning; it returns the exception
 * rather than throwing it.
 */
package A;

import android.util.Log;

public final class e_2 {
    // The error a pigeon call ends with, logged as it is made.
    public static RuntimeException v(String code, String message, Object details) {
        Log.w("PigeonError", code + ": " + message);
        return new RuntimeException(code + ": " + message + " " + details);
    }
}
