/*
 * Adapts a DispatchCallback to the ResultCallback interface: the constructor builds one from the
 * kind and target, and both outcomes are passed to it unchanged.
 */
package A;

import app.camera.DispatchCallback;
import concurrent.ResultCallback;

// The same callback as DispatchCallback of the same kind.
public final class DispatchResultCallback implements ResultCallback {
    public final DispatchCallback a;

    public DispatchResultCallback(int kind, Object target) {
        a = new DispatchCallback(kind, target);
    }

    @Override
    public void onSuccess(Object result) {
        a.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable error) {
        a.onFailure(error);
    }
}
