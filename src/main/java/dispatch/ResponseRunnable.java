/*
 * Completes a sign-in stub's result future with the stored value when run; the kind argument is
 * not stored.
 */
package dispatch;

import client.SignInCallbacks;

// Only kind 2 is posted; the flag is unused.
public final class ResponseRunnable implements Runnable {
    public final SignInCallbacks stub;
    public final Object value;

    public ResponseRunnable(SignInCallbacks stub, Object value, int kind, boolean flag) {
        this.stub = stub;
        this.value = value;
    }

    @Override
    public void run() {
        stub.result.set(value);
    }
}
