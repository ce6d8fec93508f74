/*
 * Writes a callback binder and an optional request into a parcel for a binder call.
 */
package binder;

import android.os.Parcel;

import service.CallbackStub;
import service.ServiceRequest;

public final class ParcelHelper {
    public static void writeBinder(Parcel parcel, CallbackStub binder) {
        parcel.writeStrongBinder(binder);
    }

    /** A flag (1 present, 0 null), then the parcelable. */
    public static void writeParcelable(Parcel parcel, ServiceRequest value) {
        // The leading int lets the reader tell null from a present value, so null writes only 0.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
