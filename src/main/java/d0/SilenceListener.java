/*
 * RecordingSilenceCallback calls this through the stream's sequential executor.
 */
package d0;

// Hears whether the audio stream is silenced.
public interface SilenceListener {
    void onSilenced(boolean silenced);
}
