/*
 * Wraps a remote binder and its interface descriptor. transactOneway sends with FLAG_ONEWAY, so no
 * reply parcel is passed.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** Sends the parcel without waiting for an answer, then recycles it. */
    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // The parcel is recycled on every path, so the caller must not use it after the call.
            data.recycle();
        }
    }
}
