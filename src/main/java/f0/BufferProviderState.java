/*
 * The two states a buffer provider can report: active or inactive.
 */
package f0;

public enum BufferProviderState {
    ACTIVE, INACTIVE
}
