/*
 * An empty class; p.c takes one as its callback argument.
 */
package J3;

public final class a_2 {
}
