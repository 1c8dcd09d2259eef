// Stands in for Play services' Status of a result.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status v = new Status();
    public static final Status z = new Status();
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return in.readInt() == 0 ? v : z;
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one int that picks v or z, unlike Play services, which parcels the status code
        // and message.
        dest.writeInt(this == v ? 0 : 1);
    }
}
