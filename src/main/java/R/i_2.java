package R;

import q0.l_2;

/**
 * An already completed future: kind 1 fails with the given Throwable, any other kind succeeds with the value.
 */
public final class i_2 extends l_2 {
    public i_2(int kind, Object value) {
        if (kind == 1) {
            complete(null, (Throwable) value);
        } else {
            complete(value, null);
        }
    }
}
