package g4;

import java.util.Objects;

import kotlinchecks.NullChecks;

public final class g_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void e(Object value, String name) {
        NullChecks.checkParameter(value, name);
    }
}
