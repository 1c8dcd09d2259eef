package g0;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

// Tells the stream's callback, on its executor, whether this recording is silenced.
public final class g_2 extends AudioManager.AudioRecordingCallback {
    public final h_2 a;

    public g_2(h_2 a) {
        this.a = a;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() == a.a.getAudioSessionId()) {
                boolean silenced = config.isClientSilenced();
                a.i.execute(() -> a.h.onSilenced(silenced));
            }
        }
    }
}
