/*
 * Wraps the request code, result code and optional Intent of an activity result, reports a Status
 * derived from the result code, and writes all three as numbered fields inside one framed Parcel
 * record.
 */
package app.auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import creator.ParcelCreator;

import parcel.BaseParcelable;

import result.StatusResult;

import writer.ParcelWriter;

public final class SignInResult extends BaseParcelable implements StatusResult {
    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelCreator(21);
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public SignInResult(int requestCode, int resultCode, @Nullable Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // Only a result code of exactly 0 maps to Status.v; any other value, for example -1 or 1,
        // yields Status.z.
        return resultCode == 0 ? Status.v : Status.z;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(requestCode);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(resultCode);
        // The constructor accepts a null Intent, and data is passed to writeParcelable unchanged
        // under field id 3.
        ParcelWriter.writeParcelable(dest, 3, data, flags);
        // Closing with the offset from beginHeader ends the record that holds the three fields.
        ParcelWriter.finishHeader(dest, start);
    }
}
