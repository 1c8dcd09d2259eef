/*
 * Handles the outcome of setting up a video encoder: on success the listener's recorder keeps the
 * encoder, and on failure the error is only logged.
 */
package X;

import android.util.Log;

import concurrent.ResultCallback;
import d0.Recorder;
import d0.SurfaceRequestListener;
import k0.Encoder;

// Kind 10: the recorder takes the configured encoder while the session is still its current one.
public final class RecorderCallback implements ResultCallback {
    public final Object listener;
    public final Object session;

    public RecorderCallback(int kind, Object listener, Object session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
        Recorder recorder = ((SurfaceRequestListener) listener).g;
        // The sessions are compared by reference; if the recorder has moved on to another session,
        // this encoder is not stored.
        if (recorder.c0 == session) {
            recorder.encoder = (Encoder) result;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Log.e("Recorder", "VideoEncoder Setup error", error);
    }
}
