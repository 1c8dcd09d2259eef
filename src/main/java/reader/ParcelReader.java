/*
 * Reads the size-prefixed field layout that ParcelWriter writes.
 */
package reader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static Object readTypedObject(Parcel in, Parcelable.Creator creator) {
        // A leading int of 0 marks a null object; any other value means the object's data follows.
        return in.readInt() != 0 ? creator.createFromParcel(in) : null;
    }

    // These return where the object or field ends.
    public static int readObjectHeader(Parcel in) {
        return fieldEnd(in, in.readInt());
    }

    public static int fieldEnd(Parcel in, int header) {
        // If the top 16 bits are all set, the size is in the next int; otherwise the top 16 bits
        // are the size. For example, header 0x00040001 gives size 4 for field 1, and the end is
        // counted from the position after any size int.
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
        return in.dataPosition() + size;
    }
}
