/*
 * A final J_2 subtype that adds nothing; G_2.f returns it.
 */
package f3;

public final class c0_2 extends J_2 {
}
