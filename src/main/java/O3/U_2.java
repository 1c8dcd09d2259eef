/*
 * Holds the k_2 it reports through, in field a.
 */
package O3;

// The WebViewClient whose callbacks a sends to the Dart side.
public final class U_2 {
    public final k_2 a;

    public U_2(k_2 a) {
        this.a = a;
    }
}
