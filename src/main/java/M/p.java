/*
 * Two operations on an h_2 value that differ only in the callback type passed.
 */
package M;

import J3.a_2;
import r.v_2;
import w.h_2;

public interface p {
    void b(h_2 value, v_2 callback);

    void c(h_2 value, a_2 callback);
}
