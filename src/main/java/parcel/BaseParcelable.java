/*
 * A Parcelable base whose describeContents is fixed at 0, so no file-descriptor flag is reported;
 * subclasses supply writeToParcel.
 */
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
