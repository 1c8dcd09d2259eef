/*
 * Receives binder transactions by code, reads each code's typed arguments from the data Parcel,
 * and acknowledges matched codes with an exception-free reply. Code 8 hands the decoded
 * ResolveRequest to the subclass's handler thread through a ResponseRunnable, so a concrete
 * subclass must also be a SignInCallbacks. Unknown codes return false, so the caller can treat the
 * transaction as unhandled.
 */
package app.auth.signin;

import android.os.Parcel;

import androidx.annotation.NonNull;

import binder.BinderStub;

import client.SignInCallbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import connection.ConnectionStatus;

import dispatch.ResponseRunnable;

import reader.ParcelReader;

public abstract class SignInStub extends BinderStub {
    public SignInStub(String descriptor, int version) {
        super(descriptor, version);
    }

    @Override
    public final boolean dispatchTransaction(int code, @NonNull Parcel data, @NonNull Parcel reply) {
        switch (code) {
            case 3:
                ConnectionStatus errorStatus = (ConnectionStatus) ParcelReader.readTypedObject(data, ConnectionStatus.CREATOR);
                SignInResult tokenData = (SignInResult) ParcelReader.readTypedObject(data, SignInResult.CREATOR);
                break;

            case 4:
                Status downloadStatus = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                break;
            case 6:
                Status updateStatus = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                break;
            case 7:
                Status accountStatus = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTypedObject(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                ResolveRequest request = (ResolveRequest) ParcelReader.readTypedObject(data, ResolveRequest.CREATOR);
                // This cast makes SignInCallbacks a requirement on subclasses: a subclass that is
                // not one throws ClassCastException here.
                SignInCallbacks stub = (SignInCallbacks) this;
                ResponseRunnable runnable = new ResponseRunnable(stub, request, 2, false);
                // Posting defers the work to the handler's thread, so the binder thread returns
                // without waiting for the callback to run.
                stub.handler.post(runnable);

                break;
            case 9:
                TokenScopes scopes = (TokenScopes) ParcelReader.readTypedObject(data, TokenScopes.CREATOR);
                break;

            default:
                // Returning false before the reply is written leaves the reply Parcel untouched
                // for codes this stub does not know.
                return false;
        }

        // Every matched code reaches this point and gets the no-exception marker before true is
        // returned.
        reply.writeNoException();

        return true;
    }
}
