package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A request to the remote service: its values, sent as a bundle. */
public class ServiceRequest implements Parcelable {
    /**
     * The parcel holds only the values bundle, so reading it back means reading one bundle.
     */
    public final Bundle values = new Bundle();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
