/*
 * Implementers return a lookup key from h() and an A_2 from K().
 */
package M;

import androidx.lifecycle.A_2;

// An item found by its key h(), with the observable K() that reports its state.
public interface C_2 {
    String h();

    A_2 K();
}
