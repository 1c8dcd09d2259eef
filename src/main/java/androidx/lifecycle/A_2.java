/*
 * Holds one fixed value; j() gives it to the observer once, at once, and keeps no observer for
 * later changes.
 */
package androidx.lifecycle;

public final class A_2 {
    public final Object value;

    public A_2(Object value) {
        this.value = value;
    }

    // The observer hears the current value at once.
    public void j(B_2 observer) {
        observer.onChanged(value);
    }
}
