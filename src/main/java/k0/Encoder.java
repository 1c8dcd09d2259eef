/*
 * Builds a MediaCodec video encoder from a VideoEncoderConfig and tracks its lifecycle in the int
 * F. The constructor fills a MediaFormat from the config and creates a codec for the type string
 * config.a. It then calls h, which resets the codec and configures it, so a new instance sits in
 * state 1. MediaCodec needs configure before start, so h must have run before l starts the codec
 * and records 2. e only records 3 and does not touch the codec. f releases the codec and records
 * 9.
 */
package k0;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.util.concurrent.Executor;

// An encoder over the codec e, configured with format. F is its state: 1 configured, 2 started, 3 paused,
// 4 stopping, 5 pending start, 6 pending start paused, 7 pending release, 8 error, 9 released.
public final class Encoder {
    public String a_3 = "Encoder";
    public int F = 1;
    public MediaCodec e;
    public MediaFormat format;
    public Object f;
    public boolean s;
    public boolean B;
    public boolean C;

    // The app's video encoder factory (c1.EncoderFactory): a codec for the config's mime, configured from it.
    public Encoder(Executor executor, VideoEncoderConfig config) throws IOException {
        format = MediaFormat.createVideoFormat(config.a, config.d.getWidth(), config.d.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, config.e);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.j);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.g);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.i);
        // A profile of -1 leaves KEY_PROFILE out of the format; any other value is set as given.
        if (config.b != -1) {
            format.setInteger(MediaFormat.KEY_PROFILE, config.b);
        }
        e = MediaCodec.createEncoderByType(config.a);
        h();
    }

    public void j(int state) {
        F = state;
    }

    public void h() {
        // reset returns the codec to its uninitialized state, so h can configure it again later;
        // configure then applies the stored format in encode mode, with no surface and no crypto.
        e.reset();
        e.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void l() {
        e.start();
        j(2);
    }

    public void e() {
        j(3);
    }

    public void f() {
        // release frees the codec for good, so state 9 is final for this instance.
        e.release();
        j(9);
    }
}
