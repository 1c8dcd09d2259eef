/*
 * Holds one Callback, b, which gets either an error or a list of results.
 */
package M;

import java.util.List;

public final class a_2 {
    public Callback b;

    public interface Callback {
        void onError(Throwable error);

        void a(List results);
    }
}
