/*
 * A BaseGmsClient whose createServiceInterface wraps the connected binder in a ServiceProxy.
 */
package service;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ServiceClient extends BaseGmsClient {
    @Override
    public Object createServiceInterface(IBinder binder) {
        return new ServiceProxy(binder);
    }
}
