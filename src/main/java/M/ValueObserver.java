/*
 * A single-method callback, so a lambda can implement it.
 */
package M;

// Hears an observable's value.
public interface ValueObserver {
    void onValue(Object value);
}
