/*
 * Holds an AudioRecord, two atomic flags, and the listener, executor and callback used to report
 * silencing. a() guards against calls once the stream has been released.
 */
package g0;

import android.media.AudioRecord;

import androidx.core.util.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import Q.SequentialExecutor;
import d0.SilenceListener;

// An audio stream over an AudioRecord.
public final class AudioStream {
    public AudioRecord a;
    public final AtomicBoolean d = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public SilenceListener h;
    public SequentialExecutor i;
    public g0.RecordingSilenceCallback k;

    public void a() {
        // Preconditions.checkState throws IllegalStateException with this message whenever
        // released is true.
        Preconditions.checkState(!released.get(), "AudioStream has been released.");
    }
}
