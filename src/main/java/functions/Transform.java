/*
 * Declares a synchronous function from one object to another.
 */
package functions;

public interface Transform {
    Object apply(Object input);
}
