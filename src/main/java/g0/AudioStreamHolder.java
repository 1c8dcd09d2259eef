/*
 * Holds a single AudioStream reference, which starts null.
 */
package g0;

public final class AudioStreamHolder {
    public AudioStream g;
}
