/*
 * Writes the size-prefixed field layout that ParcelReader reads back. Every field header holds the
 * size in its top 16 bits and the id in its low 16. beginHeader writes the long form instead, with
 * all top bits set followed by a 0 placeholder. finishHeader later patches that placeholder with
 * the byte count, so every beginHeader needs a matching finishHeader.
 */
package writer;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    // Returns where the field's data starts; its size is written by finishHeader.
    public static int beginHeader(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        // start - 4 is the placeholder that beginHeader wrote; for example, a body running from 8
        // to 20 writes 12 there, and the position then returns to 20 so writing continues after
        // the body.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        // Short form: id 1 with size 4 gives 0x00040001, so the size must fit in 16 bits.
        dest.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel dest, int id, String value) {
        // A null value writes nothing at all, not even a header, so the reader never sees the
        // field.
        if (value != null) {
            int start = beginHeader(dest, id);
            dest.writeString(value);
            finishHeader(dest, start);
        }
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(dest, id);
            value.writeToParcel(dest, flags);
            finishHeader(dest, start);
        }
    }
}
