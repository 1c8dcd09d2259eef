// Stands in for Play services' client base: gives the interface of the connected service.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class a_2 {
    public Object service;

    public abstract Object createInterface(IBinder binder);

    // The host calls this once the service is bound.
    public final void onServiceConnected(IBinder binder) {
        service = createInterface(binder);
    }

    public final Object q() {
        return service;
    }
}
