/*
 * A parcelable with no fields. Its CREATOR is ParcelCreator kind 24, and writing emits only an
 * object header that is opened and closed at once.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcel.BaseParcelable;

import writer.ParcelWriter;

public final class ConnectionStatus extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new ParcelCreator(24);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
