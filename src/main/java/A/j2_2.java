/*
 * Holds the messenger and instance manager untyped; j() casts r to s_2 and builds a fresh codec
 * over it on every call.
 */
package A;

import A3.l_2;

import F3.s_2;

// The pigeon registrar: q the binary messenger, r the instance manager.
public final class j2_2 {
    public final Object q;
    public final Object r;

    public j2_2(Object q, Object r) {
        this.q = q;
        this.r = r;
    }

    public l_2 j() {
        return new l_2((s_2) r);
    }
}
