/*
 * Holds a video spec, created fresh for each media spec instance.
 */
package d0;

// A media spec.
public final class MediaSpec {
    public VideoSpec videoSpec = new VideoSpec();
}
