/*
 * Holds its EffectInfo in c, set once at construction.
 */
package N0;

// A special effect; c.b is the operation it belongs to.
public final class f_2 {
    public final EffectInfo c;

    public f_2(EffectInfo c) {
        this.c = c;
    }
}
