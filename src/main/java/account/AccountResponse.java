/*
 * A Parcelable with no fields; CREATOR is a shared ParcelCreator built with kind 25.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcel.BaseParcelable;

import writer.ParcelWriter;

public final class AccountResponse extends BaseParcelable {
    public static final Parcelable.Creator<AccountResponse> CREATOR = new ParcelCreator(25);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Begins a header with 20293 and finishes it at once, writing no fields in between.
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
