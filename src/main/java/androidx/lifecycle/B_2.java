/*
 * The single-method observer that A_2.j calls with its value.
 */
package androidx.lifecycle;

public interface B_2 {
    void onChanged(Object value);
}
