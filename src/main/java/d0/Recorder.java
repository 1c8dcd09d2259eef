/*
 * Wires a recorder's executors and encoder. The given executor backs a sequential executor. Both
 * executors and an encoder factory go into a single video encoder session. The media spec sits in
 * an AtomicReference that observedValue reads.
 */
package d0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import M.VideoProfile;
import k0.Encoder;
import k0.VideoEncoderConfig;

// The recorder.
public final class Recorder {
    public Executor c;
    public Q.SequentialExecutor sequentialExecutor;
    public c1.EncoderFactory encoderFactory;
    public AtomicReference<MediaSpec> mediaSpec = new AtomicReference<>(new MediaSpec());
    // The encoder profile of the chosen quality, or null.
    public VideoProfile videoProfile;
    // Whether the MediaCodecDefaultDataSpaceQuirk workaround is used.
    public boolean k0_3;
    public VideoEncoderSession c0;
    public VideoEncoderConfig d0_3;
    public Encoder encoder;
    public boolean persistentRecording;

    public Recorder(Executor c) {
        this.c = c;
        // The sequential executor must exist before the session is built, because the session
        // receives it.
        sequentialExecutor = new Q.SequentialExecutor(c);
        // Encoder::new makes the factory construct a new Encoder on each call.
        encoderFactory = Encoder::new;
        c0 = new VideoEncoderSession(encoderFactory, sequentialExecutor, c);
    }

    /**
     * Returns persistentRecording, which is false until it is assigned.
     */
    public boolean s() {
        return persistentRecording;
    }

    public static Object observedValue(AtomicReference<?> observable) {
        return observable.get();
    }
}
