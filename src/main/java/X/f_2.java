package X;

import android.util.Log;

import concurrent.ResultCallback;
import d0.E_2;
import d0.G_2;
import k0.z_2;

// Kind 10: the recorder takes the configured encoder while the session is still its current one.
public final class f_2 implements ResultCallback {
    public final Object a;
    public final Object b;

    public f_2(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(Object result) {
        G_2 recorder = ((E_2) a).g;
        if (recorder.c0 == b) {
            recorder.Z = (z_2) result;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Log.e("Recorder", "VideoEncoder Setup error", error);
    }
}
