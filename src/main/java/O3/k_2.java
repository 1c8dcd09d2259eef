/*
 * Holds the pigeon registrar a, which gives access to its codec and messenger.
 */
package O3;

import A.j2_2;

public final class k_2 {
    public final j2_2 a;

    public k_2(j2_2 a) {
        this.a = a;
    }
}
