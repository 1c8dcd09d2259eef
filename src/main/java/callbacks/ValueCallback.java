/*
 * A single-method callback that takes any value, so a lambda can implement it.
 */
package callbacks;

public interface ValueCallback {
    void e(Object value);
}
