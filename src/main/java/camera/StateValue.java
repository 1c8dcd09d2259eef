/*
 * Declares an empty final class that holds no state or behavior.
 */
package camera;

public final class StateValue {
}
