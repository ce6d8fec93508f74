/*
 * Wraps a capture session's state callback and keeps the given delegate in a public final field.
 */
package cameracallbacks;

import android.hardware.camera2.CameraCaptureSession;

public class StateCallbackWrapper {
    public final CameraCaptureSession.StateCallback delegate;

    public StateCallbackWrapper(CameraCaptureSession.StateCallback delegate) {
        this.delegate = delegate;
    }
}
