// Stands in for Play services' BaseGmsClient: gives the interface of the connected service.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class BaseGmsClient {
    public Object service;

    public abstract Object createServiceInterface(IBinder binder);

    // The host calls this once the service is bound.
    public final void onServiceConnected(IBinder binder) {
        service = createServiceInterface(binder);
    }

    /**
     * Returns null before a connection, unlike Play services, which throws when the client is not
     * connected.
     */
    public final Object getService() {
        return service;
    }
}
