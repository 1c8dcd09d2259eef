/*
 * Declares an empty final class; being final, it cannot be subclassed.
 */
package drm;

public final class DrmEvents {
}
