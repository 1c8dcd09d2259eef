/*
 * Holds one mutable reference to an s_2 view in field s and has no behaviour.
 */
package n1;

public final class f_2 {
    public s_2 s;
}
