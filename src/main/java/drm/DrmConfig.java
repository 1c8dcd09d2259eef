/*
 * Declares an empty final class with no declared fields or methods.
 */
package drm;

public final class DrmConfig {
}
