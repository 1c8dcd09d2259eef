/*
 * Two shared instances with no fields, so data spaces can be told apart only by reference.
 */
package k0;

// An encoder data space.
public final class DataSpace {
    public static final DataSpace UNSPECIFIED = new DataSpace();
    public static final DataSpace BT709 = new DataSpace();
}
