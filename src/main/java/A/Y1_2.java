/*
 * Takes the result of a pigeon call and does nothing with it; the constructor stores nothing.
 */
package A;

// Kind 10 takes the answer to a WebViewClient callback and needs nothing from it; errors log as they are made.
public final class Y1_2 {
    public Y1_2(int kind) {
    }

    public void a(Object result) {
    }
}
