/*
 * Mutable settings that the Encoder constructor copies into its MediaFormat; a also picks the
 * codec, and a b of -1 skips the profile.
 */
package k0;

import android.util.Size;

import M.Timebase;

// A video encoder config, built by X0.VideoEncoderConfigBuilder.
public final class VideoEncoderConfig {
    public String a;
    public int b;
    public Timebase c;
    public Size d;
    public int e;
    public DataSpace f;
    public int g;
    public int h;
    public int i;
    public int j;
}
