package g0;

import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

import Q.g_2;
import d0.A_2;

// An audio stream over an AudioRecord.
public final class h_2 {
    public AudioRecord a;
    public final AtomicBoolean d = new AtomicBoolean();
    public final AtomicBoolean e = new AtomicBoolean();
    public A_2 h;
    public g_2 i;
    public g0.g_2 k;

    public void a() {
        com.google.android.gms.internal.auth.h_2.j("AudioStream has been released.", !e.get());
    }
}
