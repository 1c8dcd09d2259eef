/*
 * A G0_2 subclass that adds nothing beyond the inherited parent link and collections.
 */
package M;

public final class H0_2 extends G0_2 {
}
