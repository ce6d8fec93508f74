/*
 * Takes a Parcel from the pool, writes the duration as a long before the cue list, and returns the
 * marshalled bytes.
 */
package encoding;

import android.os.Parcel;

import java.util.List;

/** Encodes subtitle cues with their duration into bytes. */
public final class CueEncoding {
    public static byte[] encode(List cues, long durationUs) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeLong(durationUs);
            parcel.writeList(cues);
            return parcel.marshall();
        } finally {
            // Recycling in finally returns the parcel to the pool even when writing a cue throws.
            parcel.recycle();
        }
    }
}
