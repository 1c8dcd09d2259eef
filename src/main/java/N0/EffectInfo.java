/*
 * Wraps one object, b, set once; f_2 reads its operation from here.
 */
package N0;

public final class EffectInfo {
    public final Object b;

    public EffectInfo(Object b) {
        this.b = b;
    }
}
