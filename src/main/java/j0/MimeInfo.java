/*
 * An immutable pair of a mime string and a profile; the profile is null when the mime was
 * defaulted.
 */
package j0;

import M.VideoProfile;

// A video mime and the encoder profile it came from, if any.
public final class MimeInfo {
    public final String mime;
    public final VideoProfile profile;

    public MimeInfo(String mime, VideoProfile profile) {
        this.mime = mime;
        this.profile = profile;
    }
}
