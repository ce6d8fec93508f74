package service;

import android.os.Binder;
import android.os.Parcel;

import completion.TaskSource;

/** The binder the remote service answers on (kind 0): a status, 0 for success, then a bundle. */
public class CallbackStub extends Binder {
    private final TaskSource source;

    /**
     * kind is not read, so every transaction is handled the same way.
     */
    public CallbackStub(TaskSource source, int kind) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any nonzero status fails the task; the bundle is read only on success.
        int status = data.readInt();
        if (status == 0) {
            source.setResult(data.readBundle(getClass().getClassLoader()));
        } else {
            source.setException(new IllegalStateException("Service status " + status));
        }
        // Returns true for every transaction code.
        return true;
    }
}
