/*
 * Two plain getters: C returns the saved state b and h returns the id a.
 */
package n1;

// An item: a its id, b its state to save.
public final class e_2 {
    public int a;
    public H_2 b;

    public H_2 C() {
        return b;
    }

    public int h() {
        return a;
    }
}
