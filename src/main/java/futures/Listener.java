/*
 * Declares a single callback method that takes no arguments.
 */
package futures;

public interface Listener {
    void d();
}
