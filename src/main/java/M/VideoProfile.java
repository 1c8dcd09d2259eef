/*
 * Mutable encoder settings: every int starts at 0 and mime at null until set.
 */
package M;

// A video encoder profile.
public final class VideoProfile {
    public String mime;
    public int bitrate;
    public int frameRate;
    public int width;
    public int height;
    public int codecProfile;
}
