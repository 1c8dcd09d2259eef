/*
 * An empty final class with no fields or behavior.
 */
package images;

public final class ImageInfo {
}
