/*
 * Carries an access token with its list of scopes and reports success by whether a token is
 * present. It writes both into a framed Parcel record and leaves out the scope field entirely when
 * the list is null.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import creator.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

import parcel.BaseParcelable;

import result.StatusResult;

import writer.ParcelWriter;

public final class TokenScopes extends BaseParcelable implements StatusResult {
    public static final Parcelable.Creator<TokenScopes> CREATOR = new ParcelCreator(22);
    public final List scopes;
    public final String token;

    public TokenScopes(String token, ArrayList scopes) {
        this.scopes = scopes;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A non-null token gives Status.v and a null one gives Status.z, whatever the scopes list
        // holds.
        return token != null ? Status.v : Status.z;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);

        List scopes = this.scopes;
        // With a null list no header is written at all, so a reader sees field 1 as absent rather
        // than as an empty list.
        if (scopes != null) {
            // The list gets its own nested header under id 1, which finishHeader closes with the
            // returned offset once the strings are written.
            int listStart = ParcelWriter.beginHeader(dest, 1);
            dest.writeStringList(scopes);
            ParcelWriter.finishHeader(dest, listStart);
        }
        // The token goes in as field 2 through writeString, which is reached for null tokens as
        // well.
        ParcelWriter.writeString(dest, 2, token);
        ParcelWriter.finishHeader(dest, start);
    }
}
