/*
 * Plain state: the saved-state map s is created empty and final, while c and d can be reassigned.
 */
package n1;

import android.util.SparseArray;

// A presenter: c is the current item's name, d its view, s the items' saved states by id.
public final class q_2 {
    public String c;
    public s_2 d;
    public final SparseArray<H_2> s = new SparseArray<>();
}
