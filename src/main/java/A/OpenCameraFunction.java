package A;

import androidx.camera.core.DeviceCamera;

/** Merged functions, by kind; kind 0 opens the device's camera for a listener. */
public final class OpenCameraFunction implements w5.Function1 {
    public final int kind;

    public OpenCameraFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        // invoke never reads kind, so every instance opens the camera for the listener.
        return DeviceCamera.open((DeviceCamera.Listener) listener);
    }
}
