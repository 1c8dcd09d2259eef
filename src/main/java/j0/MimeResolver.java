/*
 * Picks the video mime from the profile alone; the dynamic range and media spec arguments are not
 * consulted.
 */
package j0;

import G.DynamicRange;
import M.VideoProfile;
import d0.MediaSpec;

public final class MimeResolver {
    // The recorder's encoder profile gives the mime; without one, AVC.
    public static MimeInfo resolve(DynamicRange dynamicRange, MediaSpec mediaSpec, VideoProfile profile) {
        return new MimeInfo(profile == null ? "video/avc" : profile.mime, profile);
    }
}
