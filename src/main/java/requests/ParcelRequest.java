/*
 * A parcelable that carries one int code. It is written as an object header, then a single
 * short-form int field with id 1, and finally the patched object size.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import parcel.BaseParcelable;

import writer.ParcelWriter;

public final class ParcelRequest extends BaseParcelable {
    public static final Parcelable.Creator<ParcelRequest> CREATOR = new ParcelCreator(26);
    public final int code;

    public ParcelRequest(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        // Size 4 fits in the header's top 16 bits, so the int follows at once with no separate
        // size word.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(code);
        // Patches the object size now that the field has been written.
        ParcelWriter.finishHeader(dest, start);
    }
}
