/*
 * Stores the remote binder and the interface descriptor for subclasses; both are fixed at
 * construction.
 */
package binder;

import android.os.IBinder;

public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
