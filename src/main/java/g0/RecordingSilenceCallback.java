/*
 * An AudioManager recording callback that keeps only the configurations belonging to this stream's
 * AudioRecord.
 */
package g0;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

// Tells the stream's callback, on its executor, whether this recording is silenced.
public final class RecordingSilenceCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStream stream;

    public RecordingSilenceCallback(AudioStream stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        for (AudioRecordingConfiguration config : configs) {
            // Matching on the audio session id skips configurations from other recordings.
            if (config.getClientAudioSessionId() == stream.a.getAudioSessionId()) {
                // silenced is copied into a local so the posted lambda uses the value read now, on
                // the stream's sequential executor, which keeps reports in order.
                boolean silenced = config.isClientSilenced();
                stream.i.execute(() -> stream.h.onSilenced(silenced));
            }
        }
    }
}
