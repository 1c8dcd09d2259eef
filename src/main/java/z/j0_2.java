/*
 * An empty class with no members, wrapped by w.h_2.
 */
package z;

public final class j0_2 {
}
