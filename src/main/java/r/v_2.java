/*
 * Has no fields or methods of its own.
 */
package r;

public final class v_2 {
}
