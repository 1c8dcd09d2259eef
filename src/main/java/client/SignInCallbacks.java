/*
 * A stub built with a fixed interface descriptor and the value 1. It owns a Handler on the given
 * looper and a future for the response, and ResponseRunnable sets that future when it is posted.
 */
package client;

import android.os.Handler;
import android.os.Looper;

import app.auth.signin.SignInStub;

import androidx.concurrent.futures.ResolvableFuture;

public final class SignInCallbacks extends SignInStub {
    public final Handler handler;
    // Completed with the service's response on the handler's thread.
    public final ResolvableFuture<Object> result = ResolvableFuture.create();

    public SignInCallbacks(Looper looper) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 1);
        handler = new Handler(looper);
    }
}
