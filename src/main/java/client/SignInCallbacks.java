package client;

import android.os.Handler;
import android.os.Looper;

import app.auth.signin.SignInStub;

import q0.l_2;

public final class SignInCallbacks extends SignInStub {
    public final Handler handler;
    // Completed with the service's response on the handler's thread.
    public final l_2 result = new l_2();

    public SignInCallbacks(Looper looper) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 1);
        handler = new Handler(looper);
    }
}
