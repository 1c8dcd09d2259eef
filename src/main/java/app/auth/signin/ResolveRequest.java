/*
 * Holds an integer code with a ConnectionStatus and an AccountResponse, and flattens them into a
 * Parcel as one header-framed record of three numbered fields; reading back goes through the
 * ParcelCreator held in CREATOR.
 */
package app.auth.signin;

import account.AccountResponse;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import connection.ConnectionStatus;

import creator.ParcelCreator;

import parcel.BaseParcelable;

import writer.ParcelWriter;

public final class ResolveRequest extends BaseParcelable {
    public static final Parcelable.Creator<ResolveRequest> CREATOR = new ParcelCreator(23);
    public final int code;
    public final ConnectionStatus request;
    public final AccountResponse response;

    public ResolveRequest(int code, ConnectionStatus request, AccountResponse response) {
        this.code = code;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        // Field 1 gets an explicit header of size 4 followed by the raw int, while the two objects
        // go through writeParcelable under ids 2 and 3.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(code);
        ParcelWriter.writeParcelable(dest, 2, request, flags);
        ParcelWriter.writeParcelable(dest, 3, response, flags);
        // The offset returned by beginHeader closes the record that all three fields belong to.
        ParcelWriter.finishHeader(dest, start);
    }
}
