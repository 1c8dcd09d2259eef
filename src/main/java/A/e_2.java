package A;

import com.google.android.gms.internal.auth.h_2;

public final class e_2 {
    // The error a pigeon call ends with, logged as it is made.
    public static RuntimeException v(String code, String message, Object details) {
        h_2.M("PigeonError", code + ": " + message);
        return new RuntimeException(code + ": " + message + " " + details);
    }
}
