/*
 * A binder proxy that gives its base class the sign-in service interface name.
 */
package service;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class ServiceProxy extends BaseBinderProxy {
    public ServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.signin.internal.ISignInService");
    }
}
