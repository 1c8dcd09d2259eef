package service;

import android.os.IBinder;

import com.google.android.gms.common.internal.a_2;

public final class ServiceClient extends a_2 {
    @Override
    public Object createInterface(IBinder binder) {
        return new ServiceProxy(binder);
    }
}
