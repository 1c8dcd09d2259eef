/*
 * Checks each incoming transaction's interface token with enforceInterface, which throws on a
 * mismatch, before a subclass handles the call in dispatchTransaction; the version argument is not
 * used.
 */
package binder;

import android.os.Binder;
import android.os.Parcel;

public abstract class BinderStub extends Binder {
    public BinderStub(String descriptor, int version) {
        attachInterface(null, descriptor);
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);
}
