// Stands in for Play services' sign-in service: reads the request of transaction 1 and calls back.
package com.google.android.gms.signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class SignInService extends Binder {
    public final Parcelable.Creator<?> creator;
    // The last request's presence flag (-1 before any) and the request.
    public int presence = -1;
    public Object request;

    public SignInService(Parcelable.Creator<?> creator) {
        this.creator = creator;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
            presence = data.readInt();
            request = presence != 0 ? creator.createFromParcel(data) : null;
        }
        // Other codes give false without calling super.onTransact, so unlike a plain Binder this
        // answers no interface or dump transaction.
        return code == 1;
    }

    // Sends value as transaction code on the callbacks binder; false when they don't know the code.
    public boolean callBack(IBinder callbacks, int code, Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        data.writeInt(1);
        value.writeToParcel(data, 0);
        return callbacks.transact(code, data, Parcel.obtain(), 0);
    }
}
