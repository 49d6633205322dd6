// Stand-in for Play services' SafeParcelWriter (no registry serves it): only what TypedParcelCreator calls.
// Typed arrays are not written: the stand-in element types are not Parcelable, so the reader sees them absent.
package flow;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class FlowUtils {
    /**
     * Always packs the size into the top 16 bits; SafeParcelWriter writes a 0xFFFF marker and then
     * a separate size int for sizes of 0xFFFF or more.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | size << 16);
    }

    // Writes an id with a size to be filled in by finishObjectHeader; returns where the data starts.
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A null value writes nothing, so the reader finds the field absent.
    private static void write(Parcel parcel, int id, Object value, Runnable writer) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        writer.run();
        finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        write(parcel, id, value, () -> parcel.writeStrongBinder(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        write(parcel, id, value, () -> parcel.writeBundle(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        write(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    public static void writeTypedArray(Parcel parcel, int id, Object[] values, int flags) {
    }
}
